package mu.cluster.app.ui.hotfriendsjoiningin

import app.analytics2.Destination
import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.photolist.Listing

/**
 * Maps a listing to the matching detail screen event, tagging the hot-online-friend destination.
 */
internal suspend fun HotFriendsJoiningInViewModel.transitionToDetail(it: Listing) {
  val transitionDeltaToDetail = when (it) {
    is Listing.SpaceListing -> {
      HotFriendsJoiningInEvent.LantaDex(
          roomContentId = it.worldMetaInfo.id,
          destination = Destination.HotOnlineFriend.instance
      )
    }

    is Listing.EventListing -> {
      HotFriendsJoiningInEvent.EventDetail(
          wrsId = it.wrsId,
          destination = Destination.HotOnlineFriend.instance
      )
    }
  }

  joinMutableState.value = ConsumableEvents.of(transitionDeltaToDetail)
}
