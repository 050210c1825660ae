/*
 * Holds a size and a liked flag, and invokes LikeIcon with them during composition.
 */
package app.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class LikeIconContent(val size: Dp, val changed: Int, val liked: Boolean) {
    @Composable
    operator fun invoke() {
        LikeIcon(liked, size)
    }
}
