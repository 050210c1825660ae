/*
 * Holds a click callback, a button style and a content choice, and draws ActionButton with all
 * three when invoked.
 */
package app.cluster.ui

import androidx.compose.runtime.Composable
import app.report.ButtonContent
import app.report.ButtonStyle

class ClickableRow(
    private val onClick: () -> Unit,
    private val style: ButtonStyle,
    private val styleType: ButtonContent,
) {
    @Composable
    operator fun invoke() = ActionButton(onClick, style, styleType)
}
