/*
 * Builds the one-shot event that opens portal creation for a room entry and publishes it on the
 * view model's join state. It reads the user id, the entry token and the picture-in-picture flag
 * from repositories before anything is built, then picks the argument type from the entry's kind.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningEntry.RoomEntryEvent
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningEntry.RoomEntryEvent.Space as SpaceRoomEntry
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningEntry.RoomEntryEvent.Event as EventRoomEntry
import mu.cluster.app.bridge.UnityActivityArgs

internal suspend fun HotFriendsJoiningInViewModel.createPortal(item: RoomEntryEvent) {
  val userId = accountRepository.getAccount().userId
  val entryToken = accountRepository.getEntryToken()
  // True only when picture-in-picture mode is not active.
  val isApplicationBackGroundable = !pictureInPictureStateRepository.isPipModeActivated()

  val event = when (item) {
    is SpaceRoomEntry -> {
      HotFriendsJoiningInEvent.RoomPortalCreation(
          UnityActivityArgs.RoomPortalCreation(
              userId,
              entryToken,
              isApplicationBackGroundable,
              item.roomId
          )
      )
    }

    is EventRoomEntry -> {
      HotFriendsJoiningInEvent.WrsPortalCreation(
          UnityActivityArgs.WrsPortalCreation(
              userId,
              entryToken,
              isApplicationBackGroundable,
              item.wrsId
          )
      )
    }
  }

  // Assigning replaces any event still held in the state, consumed or not.
  joinMutableState.value = ConsumableEvents.of(event)
}
