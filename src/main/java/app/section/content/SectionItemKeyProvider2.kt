/*
 * Adapts SectionItemIdLambda to the two-argument span callback a lazy grid expects. It fetches the
 * item at the index from items and passes it on with the scope and index.
 */
package app.section.content

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.ui.common.HomeSection

class SectionItemKeyProvider2(
    private val keyFunction: SectionItemIdLambda,
    private val items: List<HomeSection.ReplaySection.ReplayItem>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(lazyItemScope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        keyFunction(lazyItemScope, index, items[index])
}
