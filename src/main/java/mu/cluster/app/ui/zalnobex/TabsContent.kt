/*
 * Draws one Material tab per entry in ListTab.all, marking a tab selected when its index equals
 * the pager's current page. Each tab's click action is built from the tab, the pager state and
 * both callbacks, its label comes from ZalnoBexContent, and its colors come from EventColors.
 */
package mu.cluster.app.ui.zalnobex

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.EventColors
import app.zalnobex.ui.ZalnoBexContent
import app.zalnobex.ui.TabSelectAction

@OptIn(ExperimentalFoundationApi::class)
internal class TabsContent(
    private val pagerState: PagerState,
    private val onTabClick: (ListTab) -> Unit,
    private val onTabChange: (ListTab) -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        ListTab.all.forEach { tab ->
            val isSelected = tab.index == pagerState.currentPage
            Tab(
                selected = isSelected,
                onClick = TabSelectAction(
                    tab = tab,
                    pagerState = pagerState,
                    onTabClick = onTabClick,
                    onTabChange = onTabChange
                ),
                // foundation layout modifier with both optional arguments left at their defaults
                modifier = androidx.compose.foundation.layout.g_2.n(Modifier, null, 3),
                text = ZalnoBexContent(tab = tab),
                selectedContentColor = EventColors.selectedContent,
                unselectedContentColor = EventColors.unselectedContent
            )
        }
    }
}
