/*
 * Draws one header text inside a lazy grid item in a fixed style: 17 sp, weight W500 and the
 * colour EventColors.textColor, inset horizontally by the given padding in dp.
 */
package app.ui.hot

import androidx.compose.ui.Modifier
import app.report.EventColors
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class HeaderTextItem(private val text: String, private val padding: Float) :
    @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyGridItemScope) {
        // Horizontal padding only; the vertical padding keeps its default.
        val modifier = Modifier.padding(horizontal = padding.dp)
        // Size and weight are constants, so every header from this class has the same look; only
        // the text and the inset differ between instances.
        val fontSize = 17.sp
        // The colour is read from EventColors on each invoke.
        val color = EventColors.textColor
        val fontWeight = FontWeight.W500
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
        )
    }
}
