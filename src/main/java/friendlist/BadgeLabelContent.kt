package friendlist

import androidx.compose.runtime.Composer
import d0.y1_2
import kotlin.jvm.internal.Lambda
import s0.s8_2

/**
 * Composable text slot for a badge; renders the label through s8_2.b with every other parameter
 * left at its default.
 */
class BadgeLabelContent(
    private val label: String
) : Lambda<Unit>(3), (y1_2, Composer, Int) -> Unit {
    override fun invoke(scope: y1_2, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the text
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The final 131070 mask marks all parameters after the label as defaulted.
            s8_2.b(
                label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
    }
}
