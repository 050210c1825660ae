/*
 * Adds one entry to a lazy list, with a null key and a null content type. The entry renders a
 * GridItemsContent built from the item count, span count and modifier, which wraps the given
 * composable.
 */
package app.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListScope as DialogScope

internal inline fun DialogScope.addContent(
    spanCount: Int,
    itemCount: Int,
    modifier: Modifier,
    crossinline content: @Composable () -> Unit
) {
    item(null, null,
        GridItemsContent(itemCount, spanCount, modifier) {
            content()
        }
    )
}
