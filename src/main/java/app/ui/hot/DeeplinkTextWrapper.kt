/*
 * Holds a deeplink string as a composable function object whose invocation renders that string
 * through SectionTitle.
 */
package app.ui.hot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class DeeplinkTextWrapper(
    val deeplink: String,
    val changed: Int,
) : @Composable() (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        SectionTitle(deeplink)
    }
}
