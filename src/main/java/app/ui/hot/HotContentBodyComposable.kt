package app.ui.hot

import mu.cluster.app.ui.main.hot.HotPageState.HotTab

/**
 * Renders the tab title with zero changed flags.
 */
class HotContentBodyComposable(
    private val hotState: HotTab
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override operator fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        TabTitle(hotState, composer, 0)
    }
}
