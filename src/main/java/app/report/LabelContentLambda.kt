/*
 * Renders a text tag whose color is stored as a packed Long and turned into a Compose Color when
 * drawn.
 */
package app.report

import androidx.compose.runtime.Composable

class LabelContentLambda(private val text: String, private val color: Long, private val mode: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() = tagText(color = androidx.compose.ui.graphics.Color(color), text = text)
}
