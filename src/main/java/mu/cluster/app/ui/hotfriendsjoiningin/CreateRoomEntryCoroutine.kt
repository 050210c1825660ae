/*
 * Builds the one-shot room-entry event for the chosen avatar and publishes it on the view model's
 * join state. Account, token and picture-in-picture flag are read first. The entry supplies the
 * world, room, tracking token and origin.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import app.ui.common.AvatarInfo
import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningEntry.RoomEntryEvent
import mu.cluster.app.bridge.UnityActivityArgs

internal suspend fun HotFriendsJoiningInViewModel.createRoomEntry(
    entry: RoomEntryEvent,
    avatar: AvatarInfo,
) {
  val account = accountRepository.getAccount()
  val entryToken = accountRepository.getEntryToken()
  val isApplicationBackGroundable = !pictureInPictureStateRepository.isPipModeActivated()

  val params = UnityActivityArgs.RoomEntry(
      userId = account.userId,
      customToken = entryToken,
      shouldClearTask = isApplicationBackGroundable,
      wrsId = entry.wrsId,
      roomId = entry.roomId,
      avatarId = avatar.avatarId,
      adjustEventToken = entry.adjustEventToken,
      roomEntryOriginPoint = entry.roomEntryOriginPoint
  )
  joinMutableState.value = ConsumableEvents.of(HotFriendsJoiningInEvent.RoomEntry(params))
}
