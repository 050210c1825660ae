/*
 * Holds the main screen's state. Every field has a default, so MainViewModelState() starts with
 * unloaded values as null, zero unread, no overlay loading, and the hot tab as the one-shot
 * starting route.
 */
package mu.cluster.app.ui.main

import app.ui.common.Consumable
import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.main.MainDestination2.BottomNavItem
import mu.cluster.app.data.db.entity.AccountEntity
import mu.cluster.app.data.db.entity.AccountExtraEntity

internal data class MainViewModelState(
    val account: AccountEntity? = null,
    val accountExtra: AccountExtraEntity? = null,
    val isBanned: Boolean? = null,
    val coinBalance: Long? = null,
    val inboxUnreadCount: Int = 0,
    val startActiveNavRoute: Consumable<BottomNavItem> = ConsumableEvents.of(BottomNavItem.HotTab),
    val isOverlayLoading: Boolean = false
)
