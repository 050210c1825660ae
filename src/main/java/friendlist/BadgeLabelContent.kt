package friendlist

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope as y1_2
import androidx.compose.material3.Text

/**
 * Composable text slot for a badge; renders the label through s8_2.b with every other parameter
 * left at its default.
 */
class BadgeLabelContent(
    private val label: String
) : @Composable (y1_2) -> Unit {
    @Composable
    override fun invoke(scope: y1_2) {
        // Every parameter after the label is left at its default.
        Text(label)
    }
}
