/*
 * Holds one hot page and, when invoked as a composable function object, renders TabLabel for it.
 */
package app.ui.hot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import mu.cluster.app.ui.main.hot.HotPageState as HotPages

class HotSectionWrapper(
    val hotPage: HotPages.HotPage,
    val changed: Int,
) : @Composable() (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        TabLabel(
            tab = hotPage,
        )
    }
}
