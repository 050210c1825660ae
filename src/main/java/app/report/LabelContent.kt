/*
 * Holds a text and, when invoked in composition, passes it to showImage.
 */
package app.report

import androidx.compose.runtime.Composable

class LabelContent(val text: String, val changed: Int) {
    @Composable
    operator fun invoke() {
        showImage(text)
    }
}
