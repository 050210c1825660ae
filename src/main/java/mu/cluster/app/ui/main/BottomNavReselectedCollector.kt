/*
 * Listens for bottom navigation reselection events from the main view model and runs one action
 * per tab: forced refreshes for hot, explore and friend, a refresh for notifications, scroll to
 * top for journal and pager invalidation for messages. collect() suspends until the activity is
 * destroyed, so callers must run it in their own coroutine.
 */
package mu.cluster.app.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ui.messagethreadlist.refreshThreadsCoroutine
import kotlinx.coroutines.launch
import app.ui.common.collectEvents
import mu.cluster.app.ui.main.journal.scrollToTop

/**
 * Refreshes or scrolls the content of a tab when its bottom navigation item is reselected.
 */
class BottomNavReselectedCollector(
  private val activity: MainActivity
) {

  suspend fun collect() {
    // Collection runs only while the activity is at least STARTED and restarts each time it
    // returns there.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
      activity.mainViewModel.activeNavRouteFlow
        .collectEvents { navRoute ->
          when (navRoute) {
            is MainDestination2.BottomNavItem.HotTab -> {
              with(activity.hotViewModel) {
                // Work launched in viewModelScope is not cancelled when the lifecycle drops below
                // STARTED. Failures go to the view model's exceptionHandler.
                viewModelScope.launch(
                  context = exceptionHandler,
                ) {
                  refresh(true)
                }
              }
            }

            is MainDestination2.BottomNavItem.ExploreTab -> {
              with(activity.exploreViewModel) {
                viewModelScope.launch(
                  context = exceptionHandler,
                ) {
                  refresh(true)
                }
              }
            }

            is MainDestination2.BottomNavItem.JournalTab -> {
              with(activity.journalViewModel) {
                viewModelScope.launch(
                  context = exceptionHandler,
                ) {
                  scrollToTop()
                }
              }
            }

            is MainDestination2.BottomNavItem.FriendTab -> {
              // Called directly, with no separate launch or exceptionHandler.
              activity.friendViewModel.refresh(
                forceReload = true
              )
            }

            is MainDestination2.BottomNavItem.NotificationTab -> {
              activity.notificationInboxViewModel.refresh()
            }

            is MainDestination2.BottomNavItem.MessageTab -> {
              with(activity.messageThreadListViewModel) {
                viewModelScope.launch(
                  context = exceptionHandler,
                ) {
                  pager.invalidate()
                }
              }
            }

            else -> {}
          }
        }
    }
  }
}
