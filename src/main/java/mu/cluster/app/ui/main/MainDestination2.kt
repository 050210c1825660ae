/*
 * Defines the fixed set of main-screen destinations as singleton objects. Bottom-navigation tabs
 * carry icons, a label and an analytics screen, while drawer entries carry an icon, a label and a
 * route. A drawer route either stays home, switches to a bottom tab, opens the profile or points
 * at a MainDestination, so a click handler can branch exhaustively on DrawerRoute.
 */
package mu.cluster.app.ui.main

import app.analytics2.AnalyticsScreen
import androidx.annotation.StringRes
import mu.cluster.app.R

sealed class MainDestination2 {
    /**
     * Each tab pairs a stable name string with separate unselected and selected icons, and
     * destination names the analytics screen tied to the tab.
     */
    sealed class BottomNavItem(
        val name: String,
        val iconRes: Int,
        val selectedIconRes: Int,
        @StringRes val labelRes2: Int,
        val destination: AnalyticsScreen,
    ) : MainDestination2(){
        /**
         * Explore uses the same drawable for both states, so selection does not change its icon,
         * and its destination is ZZZ_NOT_SEND_LOG, as for Hot, Journal and Me.
         */
        data object ExploreTab : BottomNavItem(
            name = "explore",
            iconRes = R.drawable.ic_search_outlined,
            selectedIconRes = R.drawable.ic_search_outlined,
            labelRes2 = R.string.tab_explore,
            destination = AnalyticsScreen.ZZZ_NOT_SEND_LOG
        )
        data object FriendTab : BottomNavItem(
            name = "friend",
            iconRes = R.drawable.ic_person_group_outlined,
            selectedIconRes = R.drawable.ic_person_group_filled,
            labelRes2 = R.string.tab_friend,
            destination = AnalyticsScreen.FRIEND_LIST
        )

        data object HotTab : BottomNavItem(
            name = "hot",
            iconRes = R.drawable.ic_hot_outlined,
            selectedIconRes = R.drawable.ic_hot_filled,
            labelRes2 = R.string.tab_hot,
            destination = AnalyticsScreen.ZZZ_NOT_SEND_LOG
        )

        /**
         * Journal is labelled with the tab_feed string rather than a journal-named one.
         */
        data object JournalTab : BottomNavItem(
            name = "journal",
            iconRes = R.drawable.ic_journal_outlined,
            selectedIconRes = R.drawable.ic_journal_filled,
            labelRes2 = R.string.tab_feed,
            destination = AnalyticsScreen.ZZZ_NOT_SEND_LOG
        )

        data object MessageTab : BottomNavItem(
            name = "message",
            iconRes = R.drawable.ic_message_outlined,
            selectedIconRes = R.drawable.ic_message_filled,
            labelRes2 = R.string.tab_message,
            destination = AnalyticsScreen.MESSAGE_THREAD_LIST
        )

        data object NotificationTab : BottomNavItem(
            name = "notification",
            iconRes = R.drawable.ic_notification_outlined,
            selectedIconRes = R.drawable.ic_notification_filled,
            labelRes2 = R.string.tab_notification,
            destination = AnalyticsScreen.USER_INBOX
        )

        /** The Me tab MainActivity reselects; no separate analytics screen (as Explore). */
        data object MeTab : BottomNavItem(
            name = "me",
            iconRes = R.drawable.ic_person_outlined,
            selectedIconRes = R.drawable.ic_person_outlined,
            labelRes2 = R.string.tab_profile,
            destination = AnalyticsScreen.ZZZ_NOT_SEND_LOG
        )

    }
    /**
     * Drawer items reuse tab label resources where they overlap: Profile shares tab_profile with
     * MeTab, and Friend shares tab_friend with FriendTab.
     */
    sealed class DrawerItem(
        val route: DrawerRoute,
        val iconRes: Int,
        val labelRes: Int
    ) : MainDestination2() {

        /**
         * Two routes carry data: NavRoute holds the target tab and ActivityRoute holds a
         * MainDestination. As data classes they compare by that value, so two ActivityRoutes to
         * the same destination are equal.
         */
        sealed class DrawerRoute {
            data object HomeRoute : DrawerRoute()
            data class NavRoute(val bottomNav: BottomNavItem) : DrawerRoute()
            data object ProfileRoute : DrawerRoute()
            data class ActivityRoute(val destination: MainDestination) : DrawerRoute()
        }

        data object Home : DrawerItem(
            route = DrawerRoute.HomeRoute,
            iconRes = R.drawable.ic_home_outlined,
            labelRes = R.string.home_button
        )

        data object Profile : DrawerItem(
            route = DrawerRoute.ProfileRoute,
            iconRes = R.drawable.ic_person_outlined,
            labelRes = R.string.tab_profile
        )

        data object MyWorld : DrawerItem(
            route = DrawerRoute.ActivityRoute(MainDestination.MyWorld),
            iconRes = R.drawable.ic_world_filled,
            labelRes = R.string.label_myworld
        )

        data object JaltaVex : DrawerItem(
            route = DrawerRoute.ActivityRoute(MainDestination.JaltaVex),
            iconRes = R.drawable.ic_world_craft_filled,
            labelRes = R.string.label_jaltavex
        )

        data object PririDor : DrawerItem(
            route = DrawerRoute.ActivityRoute(MainDestination.PririDor),
            iconRes = R.drawable.ic_history_outlined,
            labelRes = R.string.toolbar_title_world_play_history
        )

        /**
         * Friend is the only drawer item whose route is a NavRoute, so it switches to FriendTab
         * instead of opening an ActivityRoute destination.
         */
        data object Friend : DrawerItem(
            route = DrawerRoute.NavRoute(BottomNavItem.FriendTab),
            iconRes = R.drawable.ic_person_group_outlined,
            labelRes = R.string.tab_friend
        )

        data object PhotoList : DrawerItem(
            route = DrawerRoute.ActivityRoute(MainDestination.PhotoList),
            iconRes = R.drawable.ic_photo_outlined,
            labelRes = R.string.photo
        )

        data object ZalnoBex : DrawerItem(
            route = DrawerRoute.ActivityRoute(MainDestination.ZalnoBex),
            iconRes = R.drawable.ic_favorite_outlined,
            labelRes = R.string.world_event_like_list
        )

        data object Avatar : DrawerItem(
            route = DrawerRoute.ActivityRoute(MainDestination.Avatar),
            iconRes = R.drawable.ic_hanger_outlined,
            labelRes = R.string.avatar
        )

        /**
         * Settings routes to MainDestination.Setting, while items without a MainDestination, such
         * as Home and Profile, use their own object routes.
         */
        data object Settings : DrawerItem(
            route = DrawerRoute.ActivityRoute(MainDestination.Setting),
            iconRes = R.drawable.ic_settings_outlined,
            labelRes = R.string.settings_and_privacy
        )

    }
}
