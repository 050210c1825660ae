/*
 * Writes a palette-derived color into a Compose color state. When getColor returns null, it falls
 * back to EventColors.unspecified.
 */
package app.cluster.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.report.ColorProvider
import app.report.EventColors

class PaletteColorHandler(
    private val colorState: MutableState<Color>,
) : (ColorProvider) -> Unit {

    override fun invoke(paletteColor: ColorProvider) {
        // The elvis operator covers a null from getColor, so the state is always assigned.
        val colorValue = paletteColor.getColor()?.value ?: EventColors.unspecified
        colorState.value = Color(colorValue)
    }
}
