/*
 * Holds one hot tab and draws it through HotTabText when invoked, so the tab can be passed
 * wherever a composable lambda is expected.
 */
package app.ui.hot

import mu.cluster.app.ui.main.hot.HotPageState.HotTab

class HotContentBodyComposable(
    private val hotState: HotTab
) : @androidx.compose.runtime.Composable() (androidx.compose.runtime.Composer, Int) -> Unit {
    @androidx.compose.runtime.Composable
    override operator fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        HotTabText(hotState)
    }
}
