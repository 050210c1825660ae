package app.ui.hot

import androidx.compose.foundation.pager.PagerState
import mu.cluster.app.ui.main.hot.HotPageState.HotTab

/**
 * Click action for one tab, chosen by whether that tab is the pager's current page.
 */
class SelectIndexAction(
    private val item: HotTab,
    private val pagerState: PagerState,
    private val onSelect: (HotTab) -> Unit,
    private val onDeselect: (HotTab) -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        // A tap on the tab already shown goes to onSelect, any other tab to onDeselect
        if (item.index == pagerState.currentPage) {
            onSelect(item)
        } else {
            onDeselect(item)
        }
    }
}
