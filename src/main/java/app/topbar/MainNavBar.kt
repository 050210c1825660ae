/*
 * Draws the app's bottom navigation bar. NavBar picks the tab list from the EXPLORE_MENU flag. For
 * each tab it works out whether the tab is selected from the current route, then its tint, icon
 * and badge count, and hands these to small function objects. BadgeCountLambda draws the icon
 * through Badge, NavLabelLambda draws the label with a remembered font-size state that shrinks on
 * overflow, and NavItemClickLambda forwards the click. Badge itself chooses between a plain icon
 * and a BadgedBox with a capped count text.
 */
package app.topbar

import androidx.navigation.NavDestination as g0_2
import androidx.compose.foundation.layout.size
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState as i1_2
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.context.FeatureFlag
import app.report.EventColors
import mu.cluster.app.ui.main.MainDestination2.BottomNavItem

object MainNavBar {
    @JvmStatic
    @Composable
    fun NavBar(
        navBackStackEntry: g0_2?,
        friendCount: Int = 0,
        notificationCount: Int = 0,
        messageCount: Int = 0,
        onClickNavItem: (BottomNavItem) -> Unit,
    ) {
        // A count the caller leaves out counts as zero.
        val friends = friendCount
        val notifications = notificationCount
        val messages = messageCount
        val context = LocalContext.current
        // With EXPLORE_MENU on, the bar has an Explore tab and no Message tab, so messageCount is
        // never shown. With it off, Message replaces Explore and Friend comes before Notification.
        val navItems = if (FeatureFlag.EXPLORE_MENU.isEnabled(context)) {
            listOf(
                BottomNavItem.HotTab,
                BottomNavItem.ExploreTab,
                BottomNavItem.JournalTab,
                BottomNavItem.NotificationTab,
                BottomNavItem.FriendTab,
            )
        } else {
            listOf(
                BottomNavItem.HotTab,
                BottomNavItem.JournalTab,
                BottomNavItem.FriendTab,
                BottomNavItem.NotificationTab,
                BottomNavItem.MessageTab,
            )
        }
        // The same colour is used for both the background and the content colour. Icons and labels
        // pass their own tint below, so the content colour does not decide how they look.
        val navColor = EventColors.background

        BottomNavigation(
            backgroundColor = navColor,
            contentColor = navColor,
            elevation = 0.dp,
        ) {
                    for (item in navItems) {
                        // A null back stack entry leaves every item unselected. Otherwise, the
                        // item whose name equals the current route is the selected one.
                        val isSelected = navBackStackEntry?.route == item.name
                        val tint = if (isSelected) EventColors.primary else EventColors.inactive
                        val iconRes = if (isSelected) item.selectedIconRes else item.iconRes
                        // Only the Friend, Notification and Message tabs carry a count. For
                        // example, with FOLLOW_PHASE1 on, a friendCount of 3 still yields 0 on the
                        // Friend tab, so no badge is drawn.
                        val badgeCount = when {
                            item == BottomNavItem.FriendTab -> if (!FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) friends else 0
                            item == BottomNavItem.NotificationTab -> notifications
                            item == BottomNavItem.MessageTab -> messages
                            else -> 0
                        }

                        // label font size, reset whenever the label changes
                            // Each label starts at 10sp and restarts there when its text resource
                            // changes, so a shrunk size is not carried over to another label.
                        val fontSize: i1_2 = remember(item.labelRes2) { mutableIntStateOf(10) }

                        // Keyed on the callback and the item, so the same click object is kept
                        // across recompositions and replaced only when either of them changes.
                        val onClick = remember(onClickNavItem, item) { NavItemClickLambda(onClickNavItem, item) }

                        BottomNavigationItem(
                            selected = isSelected,
                            onClick = onClick,
                            icon = { BadgeCountLambda(iconRes, tint, badgeCount)() },
                            label = { NavLabelLambda(item, tint, fontSize)() },
                            alwaysShowLabel = true,
                        )
                    }
        }
    }

    /** Nav icon, wrapped in a badge while [count] is positive. */
    @JvmStatic
    @Composable
    fun Badge(
        iconRes: Int,
        tint: Color,
        count: Int = 0,
    ) {
        // If the caller leaves out count, it is treated as zero, so only the plain icon is
        // shown.
        val badgeCount = count
            // Zero and negative counts both take the plain-icon branch.
            if (badgeCount > 0) {
                // Counts are capped at two digits: 99 shows as 99, while 100 or 1500 both show as
                // 99+.
                val text = if (badgeCount >= 100) "99+" else badgeCount.toString()
                BadgedBox(
                    badge = { BadgedBoxTextLambda(text)(this) },
                    content = { BadgedBoxIconLambda(iconRes, tint)(this) },
                )
            } else {
                Icon(
                    painterResource(iconRes),
                    null,
                    Modifier.size(24.dp),
                    tint,
                )
            }
    }
}
