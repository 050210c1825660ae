/*
 * Composes the tab label for the stored hot page when invoked.
 */
package app.ui.hot

import androidx.compose.runtime.Composable
import mu.cluster.app.ui.main.hot.HotPageState

class HotSectionComposable(
    private val section: HotPageState.HotPage
) {
    @Composable
    operator fun invoke() {
        TabLabel(section)
    }
}
