/*
 * Composable function object with no content of its own; invoking it just emits a SectionSpacer.
 */
package app.ui.hot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class PlaceholderWrapper(
    val changed: Int,
) : @Composable() (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        SectionSpacer()
    }
}
