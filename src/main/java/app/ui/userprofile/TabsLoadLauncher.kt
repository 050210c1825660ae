/*
 * Click action that launches a coroutine in the given scope to animate the pager to one fixed page
 * index.
 */
package app.ui.userprofile

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabsLoadLauncher(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
