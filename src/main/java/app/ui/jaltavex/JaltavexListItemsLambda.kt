/*
 * Builds an index-based lazy-list item composable that looks up the JaltaVex at that index and
 * renders it with JaltaVexItem, which reports that item's id to onItemSelected when clicked.
 */
package app.ui.jaltavex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import mu.cluster.app.ui.worldcraftlist.JaltaVex

fun JaltavexListItemsLambda(
    items: List<JaltaVex>,
    onItemSelected: (String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index: Int ->
    val craft = items[index]
    val onClick = { onItemSelected(craft.id) }
    JaltaVexItem(craft, onClick)
}
