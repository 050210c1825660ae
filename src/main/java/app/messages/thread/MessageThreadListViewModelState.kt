/*
 * List screen state: the paging flow stays null until set, and the cache starts marked empty.
 */
package app.messages.thread

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class MessageThreadListViewModelState(
    val messageThreadsPagingFlow: Flow<PagingData<MessageThread>>? = null,
    val isBanned: Boolean = false,
    val isCacheEmpty: Boolean = true
)
