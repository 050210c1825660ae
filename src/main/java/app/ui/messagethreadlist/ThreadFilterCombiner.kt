/*
 * Returns paging data in which each thread whose id appears in threadIdsToExclude is copied with
 * isUnread set to false, while other items pass through unchanged.
 */
package app.ui.messagethreadlist

import app.messages.thread.MessageThread as MessageThreadItem

import androidx.paging.PagingData
import androidx.paging.map

suspend fun PagingData<MessageThreadItem>.ThreadFilterCombiner(
    threadIdsToExclude: List<String>
): PagingData<MessageThreadItem> {
    return map { threadData ->
        if (threadIdsToExclude.contains(threadData.threadId)) {
            threadData.copy(isUnread = false)
        } else {
            threadData
        }
    }
}
