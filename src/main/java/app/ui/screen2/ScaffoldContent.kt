/*
 * Builds the screen as a Scaffold whose button and body share one remembered index, so pressing
 * the button changes which item the body shows.
 */
package app.ui.screen2

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

class ScaffoldContent(val title: String, val subtitle: String, val items: Array<out Any?>) {

    @Composable
    operator fun invoke() {
        // remember keeps the index across recompositions, starting at 0. The body reads items at
        // that index right away, so items must not be empty.
        val indexState = remember {
            mutableIntStateOf(0)
        }
        Scaffold(
            floatingActionButton = {
                ButtonContent(
                    indexState,
                    items
                )()
            },
            content = {
                ColumnContent(
                    text = title,
                    subtitle = subtitle,
                    items = items,
                    indexState = indexState
                ).invoke(it)
            }
        )
    }
}
