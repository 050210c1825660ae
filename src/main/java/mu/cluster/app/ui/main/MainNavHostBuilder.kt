/*
 * Registers one composable destination per bottom-navigation tab on a NavGraphBuilder, passing
 * each screen its view model, the shared padding and a fixed 50f value. The class is itself a
 * (NavGraphBuilder) -> Unit, so it can be passed where a graph-builder lambda is expected: invoke
 * runs when the graph is built, and each route block runs when that route is shown. showOwnProfile
 * goes to the hot tab as is but is negated for the journal and friend tabs.
 */
package mu.cluster.app.ui.main

import app.analytics2.ScreenViewTracker
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.ui.explore.ExploreScreen
import app.context.FeatureFlag
import app.messages.thread.MessageThreadListScreen
import mu.cluster.app.ui.main.explore.ExploreViewModel
import mu.cluster.app.ui.main.friend.FriendRoute
import mu.cluster.app.ui.main.friend.FriendViewModel
import mu.cluster.app.ui.main.hot.HotViewModel
import mu.cluster.app.ui.main.journal.JournalScreen
import mu.cluster.app.ui.main.journal.JournalViewModel
import mu.cluster.app.ui.main.message.MessageThreadListViewModel
import mu.cluster.app.ui.main.notification.NotificationInboxViewModel
import notification.NotificationInboxScreen

internal class MainNavHostBuilder(
    private val hotViewModel: HotViewModel,
    private val showOwnProfile: Boolean,
    private val paddingValues: PaddingValues,
    private val panamaTracker: ScreenViewTracker,
    private val context: Context,
    private val exploreViewModel: ExploreViewModel,
    private val journalViewModel: JournalViewModel,
    private val friendViewModel: FriendViewModel,
    private val notificationInboxViewModel: NotificationInboxViewModel,
    private val messageThreadListViewModel: MessageThreadListViewModel
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Route strings must match MainDestination2.BottomNavItem names exactly, or navigating to a
        // tab finds no destination.
        navGraphBuilder.composable(MainDestination2.BottomNavItem.HotTab.name) {
            // HotRouteContent yields a function that is invoked right away with this destination's
            // receiver scope and its back stack entry.
            HotRouteContent(
                hotViewModel,
                showOwnProfile,
                50.0f,
                paddingValues,
                panamaTracker
            )(this, it)
        }
        navGraphBuilder.composable(MainDestination2.BottomNavItem.ExploreTab.name) {
            // The flag is checked on each composition of this route; when it is off, the route
            // still exists but renders nothing.
            if (FeatureFlag.EXPLORE_MENU.isEnabled(context)) {
                ExploreScreen(
                    exploreViewModel,
                    50.0f,
                    paddingValues
                )
            }
        }
        navGraphBuilder.composable(MainDestination2.BottomNavItem.JournalTab.name) {
            JournalScreen(
                panamaTracker,
                journalViewModel,
                !showOwnProfile,
                50.0f,
                paddingValues
            )
        }
        navGraphBuilder.composable(MainDestination2.BottomNavItem.FriendTab.name) {
            FriendRoute(
                friendViewModel,
                !showOwnProfile,
                50.0f,
                paddingValues
            )
        }
        navGraphBuilder.composable(MainDestination2.BottomNavItem.NotificationTab.name) {
            NotificationInboxScreen(
                notificationInboxViewModel,
                50.0f,
                paddingValues
            )
        }
        navGraphBuilder.composable(MainDestination2.BottomNavItem.MessageTab.name) {
            // Unlike the other tabs, the message list always gets a literal true rather than a
            // value taken from showOwnProfile.
            MessageThreadListScreen(
                messageThreadListViewModel,
                true,
                50.0f,
                paddingValues
            )
        }
    }
}
