/*
 * Gives every replay item in a lazy grid the same span of itemId cells, whatever the scope, index
 * or item. For example, an itemId of 2 makes each item span two cells.
 */
package app.section.content

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import app.ui.common.HomeSection

class SectionItemIdLambda(private val itemId: Int) :
    Function3<LazyGridItemSpanScope, Int, HomeSection.ReplaySection.ReplayItem, GridItemSpan> {
    override fun invoke(
        lazyItemScope: LazyGridItemSpanScope,
        index: Int,
        item: HomeSection.ReplaySection.ReplayItem,
    ): GridItemSpan = GridItemSpan(itemId)
}
