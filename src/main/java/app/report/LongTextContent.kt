package app.report

import androidx.compose.runtime.Composable

/**
 * Renders one tag chip from value and label; changed is never read here.
 */
class LongTextContent(val value: Long, val label: String, val changed: Int) {
    @Composable
    operator fun invoke() {
        TagListLayout.TagChip(value, label)
    }
}
