/*
 * Immutable main-screen snapshot once content is ready: account, ban and balance fields may be
 * null, and the starting bottom tab arrives wrapped in a Consumable.
 */
package mu.cluster.app.ui.main

import app.ui.common.Consumable
import mu.cluster.app.data.db.entity.AccountEntity
import mu.cluster.app.data.db.entity.AccountExtraEntity

data class ContentReadyState(
    val account: AccountEntity?,
    val accountExtra: AccountExtraEntity?,
    val isBanned: Boolean?,
    val coinBalance: Long?,
    val inboxUnreadCount: Int,
    val startActiveNavRoute: Consumable<MainDestination2.BottomNavItem>,
    val isOverlayLoading: Boolean,
)
