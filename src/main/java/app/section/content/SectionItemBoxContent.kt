/*
 * Renders one replay item as a card inside a box scope. The class is a composable (BoxScope) ->
 * Unit that draws SectionItemCard at full width with 4dp side padding. It wraps the index, click
 * handler and item into a SectionItemClickAction that serves as the card's deeplink callback.
 */
package app.section.content

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.ui.SectionItemCard
import app.ui.common.HomeSection

class SectionItemBoxContent(
    private val index: Int,
    private val onClick: (Int, HomeSection.ReplaySection.ReplayItem) -> Unit,
    private val item: HomeSection.ReplaySection.ReplayItem,
) : @Composable (BoxScope) -> Unit {
    /**
     * The BoxScope argument is not used.
     */
    @Composable
    override fun invoke(boxScope: BoxScope) {
        SectionItemCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, end = 4.dp),
            sectionItem = item,
            onClickDeeplink = SectionItemClickAction(index, onClick, item),
        )
    }
}
