package mu.cluster.app.ui.main

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.context.FeatureFlag
import app.report.EventColors
import app.topbar.TopAppBar
import mu.cluster.app.ui.main.MainDestination2.BottomNavItem

/** Switches to a tab with the tab options of [NavigatePopUpToAction] (single stack, restored state). */
internal fun NavController.navigateToTab(route: String) {
    // All tab switches use the same options, so they share one back-stack behaviour.
    navigate(route, NavigatePopUpToAction(this))
}

/**
 * Main top bar: the account icon opens the drawer (only when signed in); the action icon, if
 * any, carries the message badge.
 */
@Composable
internal fun MainTopBar(
    contentState: ContentReadyState,
    actionIcon: Int?,
    badgeCount: Int,
    isSignedIn: Boolean,
    onTitleClick: () -> Unit,
    onActionClick: () -> Unit,
) {
    // icon may be null, which gives a bar with no action icon.
    TopAppBar(
        icon = actionIcon,
        badgeCount = badgeCount,
        onClickAccountIcon = { if (isSignedIn) onTitleClick() },
        onClickActionIcon = onActionClick,
    )
}

/**
 * Bottom tabs. With the explore menu the message tab gives way to explore and notifications move
 * ahead of friends; while follow phase 1 is on the friend tab shows no badge.
 */
@Composable
internal fun MainBottomBar(
    currentDestination: NavDestination?,
    friendBadgeCount: Int,
    notificationBadgeCount: Int,
    messageBadgeCount: Int,
    isSignedIn: Boolean,
    onClick: (BottomNavItem) -> Unit,
) {
    val context = LocalContext.current
    // The list order is the tab order on screen. The flag is read on each composition.
    val navItems = if (FeatureFlag.EXPLORE_MENU.isEnabled(context)) {
        listOf(BottomNavItem.HotTab, BottomNavItem.ExploreTab, BottomNavItem.JournalTab, BottomNavItem.NotificationTab, BottomNavItem.FriendTab)
    } else {
        listOf(BottomNavItem.HotTab, BottomNavItem.JournalTab, BottomNavItem.FriendTab, BottomNavItem.NotificationTab, BottomNavItem.MessageTab)
    }
    NavigationBar(containerColor = EventColors.Background) {
        for (item in navItems) {
            // A tab is selected when the current route equals the item's name; a null destination
            // selects none.
            val isSelected = currentDestination?.route == item.name
            val badgeCount = when (item) {
                // Follow phase 1 hides the friend badge even when friendBadgeCount is positive.
                BottomNavItem.FriendTab -> if (!FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) friendBadgeCount else 0
                BottomNavItem.NotificationTab -> notificationBadgeCount
                BottomNavItem.MessageTab -> messageBadgeCount
                else -> 0
            }
            // The badge is hidden at zero or below, and counts of 100 and over read "99+". For
            // example, 150 shows "99+" and 99 shows "99". Signed out, every tab is disabled.
            NavigationBarItem(
                selected = isSelected,
                onClick = { onClick(item) },
                enabled = isSignedIn,
                icon = {
                    BadgedBox(badge = { if (badgeCount > 0) Badge { Text(if (badgeCount >= 100) "99+" else badgeCount.toString()) } }) {
                        Icon(painterResource(if (isSelected) item.selectedIconRes else item.iconRes), contentDescription = null)
                    }
                },
                label = { Text(stringResource(item.labelRes2)) },
            )
        }
    }
}
