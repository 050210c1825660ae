/*
 * Holds a color as a Long in ARGB form with a label, and renders TagChip with Color(value).
 */
package app.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class LongTextContent(val value: Long, val label: String, val changed: Int) {
    @Composable
    operator fun invoke() {
        TagChip(Color(value), label)
    }
}
