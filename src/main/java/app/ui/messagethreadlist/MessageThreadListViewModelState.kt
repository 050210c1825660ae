/*
 * Immutable UI state for the thread list: a nullable paging flow, unset until built, plus ban and
 * empty-cache flags.
 */
package app.ui.messagethreadlist

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import app.messages.thread.MessageThread

internal data class MessageThreadListViewModelState(
    val messageThreadsPagingFlow: Flow<PagingData<MessageThread>>? = null,
    val isBanned: Boolean = false,
    val isCacheEmpty: Boolean = true
)
