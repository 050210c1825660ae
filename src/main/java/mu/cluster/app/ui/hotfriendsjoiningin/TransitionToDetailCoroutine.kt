/*
 * Maps a tapped listing to a detail-screen event and publishes it on the view model's join state.
 * Space listings open by world id and event listings by wrs id. Both are tagged with the
 * HotOnlineFriend origin.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import app.analytics2.Destination
import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.photolist.Listing

internal suspend fun HotFriendsJoiningInViewModel.transitionToDetail(it: Listing) {
  val transitionDeltaToDetail = when (it) {
    is Listing.SpaceListing -> {
      HotFriendsJoiningInEvent.LantaDex(
          wrsId = it.worldMetaInfo.id,
          roomEntryOriginPoint = Destination.HotOnlineFriend
      )
    }

    is Listing.EventListing -> {
      HotFriendsJoiningInEvent.EventDetail(
          wrsId = it.wrsId,
          roomEntryOriginPoint = Destination.HotOnlineFriend
      )
    }
  }

  joinMutableState.value = ConsumableEvents.of(transitionDeltaToDetail)
}
