/*
 * Supplies the pager page count as the size of tabOrder.
 */
package app.ui.hot

import mu.cluster.app.ui.main.hot.HotPageState

internal object HotTabCount : () -> Int {
    override fun invoke(): Int = HotPageState.Tabs.tabOrder.size
}
