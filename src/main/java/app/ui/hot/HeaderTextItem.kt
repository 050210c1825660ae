package app.ui.hot

import androidx.compose.ui.Modifier
import app.report.EventColors

class HeaderTextItem(private val text: String, private val padding: Float) :
    Function3<f0.z_2, u0.i_2, Int, Unit> {
    override fun invoke(item: f0.z_2, composer: u0.i_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.s()) {
            composer.v()
        } else {
            // Horizontal padding only; the trailing 2 marks the vertical argument as defaulted, so
            // it keeps its default rather than 0.
            val modifier = androidx.compose.foundation.layout.f_2.h(Modifier, padding, 0.0f, 2)
            val fontSize = b1.d_2.z(17)
            val color = EventColors.textColor
            val fontWeight = n2.z_2.e
            // The trailing three ints are change and default masks for the long argument list;
            // passing null or 0 only where the masks mark a default keeps those defaults.
            s0.s8_2.b(
                text,
                modifier,
                color,
                fontSize,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199680,
                0,
                131024
            )
        }
    }
}
