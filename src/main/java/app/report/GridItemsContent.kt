/*
 * Lays out itemCount cells as a fixed-column grid inside one lazy-list item, using a Column of
 * Rows. Each cell gets an equal share of the row width, and the caller's itemContent draws a cell
 * from its flat index.
 */
package app.report

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class GridItemsContent(
    private val itemCount: Int,
    private val columns: Int,
    private val modifier: Modifier,
    private val itemContent: @Composable (Int) -> Unit,
) : (@Composable (LazyItemScope) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The row count is itemCount / columns rounded up. With 7 items and 3 columns, 7 / 3 = 2,
        // plus 1 for the remainder, gives 3 rows and cells 0 to 8.
        Column(modifier = modifier) {
            // One row per started group of `columns` items
            (0..<(itemCount / columns + if (itemCount.mod(columns) > 0) 1 else 0)).forEach { rowIndex ->
                Row {
                    (0..<columns).forEach { colIndex ->
                        val cellIndex: Int = rowIndex * columns + colIndex
                        // Every cell gets an equal-weight Box, even past the end, so the last row
                        // keeps full-row column widths.
                        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                            // Indices 7 and 8 in the example above fail this check and stay empty.
                            if (cellIndex < itemCount) {
                                itemContent(cellIndex)
                            }
                        }
                    }
                }
            }
        }
    }
}
