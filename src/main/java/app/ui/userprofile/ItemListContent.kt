/*
 * Renders one row of a paged event list. It looks up the item at the given index and, when one is
 * present, shows it as an EventCard with a 32dp gap below. The card sits inside a full-width
 * column with horizontal padding, and its clicks go to the handler's onClickEvent.
 */
package app.ui.userprofile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.report.EventCard
import app.ui.common.EventItem

class ItemListContent(
    private val items: LazyPagingItems<EventItem>,
    private val handler: UserProfileEventTabEventHandler
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Reading by index also tells paging which position was reached, which can start loading
        // more pages. The result is null for a placeholder that is not loaded yet, and then the
        // row draws nothing.
        val item = items[index]
        if (item != null) {
            with(scope) {
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    EventCard(event = item, onClick = { handler.onClickEvent(item) })
                    Spacer(Modifier.height(32.dp))
                }
            }
        }
    }
}
