/*
 * Fills a lazy list with ranked world cards taken from a State-held list. Each row is drawn by
 * HotRowItemComposable, which is wrapped as composable item content. Click handling goes straight
 * to onSectionSelect.
 */
package app.ui.hot

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import mu.cluster.app.ui.main.hot.WorldListItem
import mu.cluster.app.ui.main.hot.WorldListItem.World

class HotRowContent(
    private val itemsState: State<List<World>>,
    private val spacing: Float,
    private val onSectionSelect: (WorldListItem) -> Unit
) : Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: LazyListScope) {
        // The state is read once, so the count, the content types and the item renderer all see
        // the same list snapshot.
        val items = itemsState.value
        // With a null key, items are identified by position, and ItemKeyLambda reports a null
        // content type for every index.
        scope.items(
            count = items.size,
            key = null,
            contentType = ItemKeyLambda(items),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                HotRowItemComposable(items, spacing, onSectionSelect)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
