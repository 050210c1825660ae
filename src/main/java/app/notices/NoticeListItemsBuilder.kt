/*
 * Builds the per-index row lambda for a paged notice list. Each loaded notice is drawn with the
 * shared time and a click callback bound to that notice.
 */
package app.notices

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import notification.InboxNotification
import app.notices.NotificationItem as NoticeTimeItem
import java.time.OffsetDateTime

class NoticeListItemsBuilder(
    val items: LazyPagingItems<InboxNotification>,
    val time: OffsetDateTime,
    val onSelect: (InboxNotification) -> Unit
) {
    // Row content for each paged notice; placeholders (null) render nothing.
    val content: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        val notice = items[index]
        if (notice != null) {
            // Keyed on the handler and the notice, so the callback is reused across recompositions
            // and rebuilt only when either one changes.
            val onClick = remember(onSelect, notice) { NoticeClickAction(onSelect, notice) }
            NoticeTimeItem(notice, time, onClick)
        }
    }
}
