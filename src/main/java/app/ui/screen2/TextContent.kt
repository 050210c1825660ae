/*
 * Shows only a title and a subtitle through TitledContent, passing no items.
 */
package app.ui.screen2

import androidx.compose.runtime.Composable
import app.ui.common.TitledContent

class TextContent(
    val text: String,
    val subtitle: String
) {
    @Composable
    operator fun invoke() {
        TitledContent(
            text,
            subtitle
        )
    }
}
