/*
 * Draws the floating action button with the shared "Next" label. Each click moves the shared index
 * forward through AdvanceIndexAction, which changes the item that ColumnContent shows.
 */
package app.ui.screen2

import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

class ButtonContent(
    val indexState: MutableIntState,
    val items: Array<out Any?>
) {
    @Composable
    operator fun invoke() {
        ExtendedFloatingActionButton(
            text = ComposableSingletons.lambda,
            onClick = AdvanceIndexAction(
                indexState,
                items
            )
        )
    }
}
