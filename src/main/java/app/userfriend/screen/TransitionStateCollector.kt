/*
 * Turns the view model's navigation events into activity actions. Finish calls restartOrFinish,
 * User opens a username through the navigator, and Deeplink hands the URL to the deeplink handler,
 * tagged with the UserFriend destination.
 */
package app.userfriend.screen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.window.restartOrFinish
import deeplink.DeeplinkOrigin
import app.ui.common.collectEvents
import mu.cluster.app.ui.userfriend.UserFriendActivity
import app.analytics2.Destination

class TransitionStateCollector(private val activity: UserFriendActivity) {

  suspend fun run() {
    // Collection runs only while the activity is at least STARTED and restarts each time it
    // returns there.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {

      val viewModel = activity.viewModel
      viewModel.navigationEventsFlow.collectEvents {
        when (it) {
          UserFriendEvent.Finish -> activity.restartOrFinish()
          is UserFriendEvent.User -> activity.navigator.open(activity, it.username)
          is UserFriendEvent.Deeplink -> activity.deeplinkHandler.handleUrl(
            context = activity,
            url = it.url,
            trackingParam = DeeplinkOrigin.RoomEntryOrigin(Destination.UserFriend)
          )
        }
      }
    }
  }
}
