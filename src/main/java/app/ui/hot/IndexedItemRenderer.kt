package app.ui.hot

import mu.cluster.app.model.OnlineHotContent

/**
 * Looks up the item for the index and passes it to the spacer item for its span.
 */
class IndexedItemRenderer(
    private val itemContent: IndexedSpacerItem,
    private val items: List<OnlineHotContent>
) : Function2<f0.a0_2, Int, f0.b_2> {
    override fun invoke(scope: f0.a0_2, index: Int): f0.b_2 {
        return itemContent.invoke(scope, index, items[index])
    }
}
