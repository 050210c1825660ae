/*
 * Holds a hot tab and an index, and draws the tab's title through TabTitle using the composer it
 * is given.
 */
package app.ui.hot

import androidx.compose.runtime.updateChangedFlags
import mu.cluster.app.ui.main.hot.HotPageState.HotTab

class HotItemContentComposable(
    private val hotState: HotTab,
    private val index: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override operator fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // The flags come from the index with its lowest bit set: index 4 gives 5, while index 3
        // stays 3.
        TabTitle(hotState, composer, updateChangedFlags(index or 1))
    }
}
