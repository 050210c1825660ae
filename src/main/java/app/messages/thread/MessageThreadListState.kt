/*
 * Models the screen as Loading or ContentIsReady; the latter carries the paged thread flow plus
 * ban and empty-cache flags.
 */
package app.messages.thread

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

internal sealed interface MessageThreadListState {
    data object Loading : MessageThreadListState

    data class ContentIsReady(
        val messageThreadsPagingFlow: Flow<PagingData<MessageThread>>,
        val isBanned: Boolean,
        val isCacheEmpty: Boolean
    ) : MessageThreadListState
}
