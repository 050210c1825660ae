/*
 * Passes the title, the subtitle and every item, spread as varargs, to TitledContent in a single
 * call.
 */
package app.ui.screen2

import androidx.compose.runtime.Composable
import app.ui.common.TitledContent

class CopiedTextContent(val title: String, val subtitle: String, val items: Array<Any?>) {
    @Composable
    operator fun invoke() {
        TitledContent(
            title,
            subtitle,
            *items
        )
    }
}
