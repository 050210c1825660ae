package app.topbar

import a5.g0_2
import android.content.Context
import androidx.compose.ui.platform.x0_2
import d0.y1_2
import app.context.FeatureFlag
import g0.a0_2
import app.report.EventColors
import mu.cluster.app.ui.main.MainDestination2.BottomNavItem
import u0.i1_2

object MainNavBar {
    @JvmStatic
    fun NavBar(
        navBackStackEntry: g0_2?,
        friendCount: Int,
        notificationCount: Int,
        messageCount: Int,
        onClickNavItem: (BottomNavItem) -> Unit,
        composer: u0.i_2,
        changed: Int,
        defaults: Int
    ) {
        val restartComposer = composer.p(-350370285)
        // Default bits 2, 4 and 8 mean the caller left that count out, which then counts as zero.
        val friends = if ((defaults and 2) != 0) 0 else friendCount
        val notifications = if ((defaults and 4) != 0) 0 else notificationCount
        val messages = if ((defaults and 8) != 0) 0 else messageCount
        val context = restartComposer.I(x0_2.b_5) as Context
        // The explore menu swaps the message tab for an explore tab and moves notifications ahead
        // of friends.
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
        val navColor = EventColors.background

        o0.v_2.a(
            null,
            navColor,
            navColor,
            0f,
            c1.b_2.b(restartComposer, 1359637563, { rowScope: y1_2, itemComposer: u0.i_2, itemChanged: Int ->
                var dirty = itemChanged
                if ((itemChanged and 0xe) == 0) {
                    // Records whether the row scope changed, 4 for changed and 2 for unchanged,
                    // unless the caller already supplied it.
                    dirty = itemChanged or (if (itemComposer.G(rowScope)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18 && itemComposer.s()) {
                    itemComposer.v()
                } else {
                    for (item in navItems) {
                        // An item is selected when the current route name equals the item's name;
                        // a null back stack entry selects nothing.
                        val isSelected = navBackStackEntry?.h == item.name
                        val tint = if (isSelected) EventColors.primary else EventColors.inactive
                        val iconRes = if (isSelected) item.selectedIconRes else item.iconRes
                        val badgeCount = when {
                            // While the follow phase 1 flag is on, the friend tab never shows a
                            // badge.
                            item == BottomNavItem.FriendTab -> if (!FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) friends else 0
                            item == BottomNavItem.NotificationTab -> notifications
                            item == BottomNavItem.MessageTab -> messages
                            else -> 0
                        }

                        // label font size, reset whenever the label changes
                        itemComposer.e(-1013442099)
                        val labelChanged = itemComposer.h(item.labelRes2)
                        var fontSizeSlot = itemComposer.f()
                        val empty = u0.i_2.a_2.a
                        if (labelChanged || fontSizeSlot === empty) {
                            // Each label starts at 10sp and restarts there when its text resource
                            // changes, so a shrunk size is not carried over to another label.
                            fontSizeSlot = a4.d1_2.u(10)
                            itemComposer.A(fontSizeSlot)
                        }
                        val fontSize = fontSizeSlot as i1_2
                        itemComposer.E()

                        itemComposer.e(-1013440960)
                        // The click wrapper is recreated only when either the handler or the item
                        // changes.
                        val clickChanged = itemComposer.k(onClickNavItem) or itemComposer.G(item)
                        var onClickSlot = itemComposer.f()
                        if (clickChanged || onClickSlot === empty) {
                            onClickSlot = NavItemClickLambda(onClickNavItem, item)
                            itemComposer.A(onClickSlot)
                        }
                        val onClick = onClickSlot as () -> Unit
                        itemComposer.E()

                        o0.v_2.c(
                            rowScope,
                            isSelected,
                            onClick,
                            c1.b_2.b(itemComposer, 1147330237, BadgeCountLambda(iconRes, tint, badgeCount)),
                            null,
                            false,
                            c1.b_2.b(itemComposer, -1855837376, NavLabelLambda(item, tint, fontSize)),
                            true,
                            null,
                            0L,
                            0L,
                            itemComposer,
                            dirty and 0xe or 0xd80c00,
                            0,
                            920
                        )
                    }
                }
            }),
            restartComposer,
            27648,
            1
        )
        // The restart scope redraws the bar with the counts already resolved, so defaults are not
        // applied twice.
        val scope = restartComposer.X()
        if (scope != null) {
            scope.d = { recomposer: u0.i_2, _: Int ->
                NavBar(
                    navBackStackEntry,
                    friends,
                    notifications,
                    messages,
                    onClickNavItem,
                    recomposer,
                    a0_2.b(changed or 1),
                    defaults
                )
            }
        }
    }

    /** Nav icon, wrapped in a badge while [count] is positive. */
    @JvmStatic
    fun Badge(
        iconRes: Int,
        tint: Long,
        count: Int,
        composer: u0.i_2,
        changed: Int,
        defaults: Int
    ) {
        val restartComposer = composer.p(2083547384)
        var dirty: Int
        if ((defaults and 1) != 0) {
            // Each parameter contributes a two-bit changed flag per slot: iconRes bits 0x6, tint
            // 0x30, count 0x180.
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.h(iconRes)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.i(tint)) 32 else 16)
        }
        val countDefault = defaults and 4
        if (countDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.h(count)) 256 else 128)
        }
        var badgeCount = count

        // 146 means all three parameters are known unchanged, so the badge may be skipped.
        if ((dirty and 0x2db) == 146 && restartComposer.s()) {
            restartComposer.v()
        } else {
            // If the caller left out count, it is treated as zero, so only the plain icon is
            // shown.
            if (countDefault != 0) {
                badgeCount = 0
            }
            if (badgeCount > 0) {
                restartComposer.e(1630885327)
                // Counts of 100 or more show "99+", e.g. 150 shows "99+" and 42 shows "42".
                val text = if (badgeCount >= 100) "99+" else badgeCount.toString()
                o0.t_2.b(
                    c1.b_2.b(restartComposer, -504968613, BadgedBoxTextLambda(text)),
                    null,
                    c1.b_2.b(restartComposer, -837611751, BadgedBoxIconLambda(iconRes, tint)),
                    restartComposer,
                    390,
                    2
                )
                restartComposer.T(false)
            } else {
                restartComposer.e(1630886297)
                o0.g2_2.a(
                    f2.d_2.a(iconRes, restartComposer),
                    null,
                    androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.d_2.a_2.b, 24f),
                    tint,
                    restartComposer,
                    (dirty shl 6) and 0x1c00 or 0x1b8,
                    0
                )
                restartComposer.T(false)
            }
        }
        val scope = restartComposer.X()
        if (scope != null) {
            // The restart uses the resolved count, which is zero when count was defaulted.
            scope.d = BadgeCountHostLambda(iconRes, badgeCount, changed, tint, defaults)
        }
    }
}
