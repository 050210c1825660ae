/*
 * Renders the navigation drawer body by reading account fields from the shared content state and
 * passing them to DrawerContent. The coin balance, unread count and click callbacks go along with
 * them, and the drawer state and coroutine scope are passed through unchanged.
 */
package mu.cluster.app.ui.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import app.topbar.DrawerContent

/**
 * Top-level lambda for the navigation drawer sheet content.
 */
class ModalDrawerSheetContent(
    private val drawerState: DrawerState,
    private val coroutineScope: CoroutineScope,
    private val contentState: ContentReadyState,
    private val coinBalance: Long?,
    private val inboxUnreadCount: Int,
    private val onAccountClick: () -> Unit,
    private val onFollowerClick: () -> Unit,
    private val onDrawerItemClick: (MainDestination2.DrawerItem) -> Unit,
    private val onCoinClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // When the account is null, text fields fall back to empty strings, counts to 0L and the
        // certified flag to false, so the drawer still renders; coinBalance stays nullable.
        DrawerContent(
            drawerState = drawerState,
            coroutineScope = coroutineScope,
            avatarUrl = contentState.account?.photoUrl ?: "",
            name = contentState.account?.displayName ?: "",
            bold = contentState.account?.isCertified == true,
            handle = contentState.account?.username ?: "",
            coinBalance = coinBalance,
            badgeCount = inboxUnreadCount,
            followingCount = contentState.account?.followingCount ?: 0L,
            followerCount = contentState.account?.followerCount ?: 0L,
            onClickDrawerNavAccountInfo = onAccountClick,
            onClickFollowerCount = onFollowerClick,
            onClickDrawerNavItem = onDrawerItemClick,
            onClickDrawerNavCoinBalance = onCoinClick,
            onClickFollowingCount = onSettingsClick,
        )
    }
}
