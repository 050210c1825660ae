/*
 * Returns a RowScope composable lambda that passes the given label, with a font size and weight,
 * to s8_2.b.
 */
package app.myworld.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as y1_2
import s0.s8_2

@Composable
internal fun LabelledButtonLambda(label: String): @Composable y1_2.() -> Unit = {
    s8_2.b(
            label,
            fontSize = b1.d_2.z(14),
            fontWeight = n2.z_2.f,
    )
}
