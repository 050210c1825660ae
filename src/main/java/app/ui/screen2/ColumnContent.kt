/*
 * Shows the selected item under a title and subtitle, inside the scaffold's padded content area.
 * It reads the same index that the button advances.
 */
package app.ui.screen2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.common.TitledContent

class ColumnContent(
    val text: String,
    val subtitle: String,
    val items: Array<out Any?>,
    val indexState: MutableIntState
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val modifier = Modifier
            .padding(padding)
        Box(modifier, Alignment.TopStart) {
            // Reading intValue here means a change to the index recomposes this scope with the new
            // item. The index has to stay within the bounds of items.
            val itemIndex = indexState.intValue
            val item = items[itemIndex]
            TitledContent(
                text,
                subtitle,
                item
            )
        }
    }
}
