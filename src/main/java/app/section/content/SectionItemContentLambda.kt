/*
 * Builds the content of one lazy grid cell. It looks up the replay item at the grid index and
 * shows it through SectionItemBoxContent inside ConstrainedContent, with clicks routed to the
 * LinkItemClick's invoke.
 */
package app.section.content

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.report.ConstrainedContent
import app.ui.common.HomeSection
import mu.cluster.app.ui.sectioncontentlist.LinkItemClick

internal class SectionItemContentLambda(
    private val items: List<HomeSection.ReplaySection.ReplayItem>,
    private val itemContent: LinkItemClick,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // items[index] throws IndexOutOfBoundsException if the grid asks for an index past the
        // list, so the grid's item count must match items.
        val item = items[index]
        ConstrainedContent(SectionItemBoxContent(index, itemContent::invoke, item))
    }
}
