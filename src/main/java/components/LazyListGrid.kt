package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lays out [count] cells as rows of [columns] inside a lazy column: one lazy item per row, each cell
 * an equal share of the width; the last row is padded with empty cells so its cells keep that width.
 */
fun LazyListScope.grid(
    count: Int,
    columns: Int,
    modifier: Modifier = Modifier,
    content: @Composable (index: Int) -> Unit,
) {
    if (count <= 0 || columns <= 0) return
    val rows = (count + columns - 1) / columns
    items(rows) { row ->
        Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(0.dp)) {
            for (column in 0 until columns) {
                val index = row * columns + column
                Box(modifier = Modifier.weight(1f).padding(4.dp)) {
                    if (index < count) content(index) else Spacer(Modifier)
                }
            }
        }
    }
}
