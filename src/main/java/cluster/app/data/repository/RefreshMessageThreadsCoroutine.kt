/*
 * Fetches the first page of up to 30 message threads, stores those not already saved together with
 * the next paging token, then updates the pending refresh list, the unread badge and the pager
 * event.
 */
package cluster.app.data.repository

import androidx.room.withTransaction
import app.ui.common.ConsumableEvents
import mu.cluster.api.models.MessageThreadsResponse
import mu.cluster.app.model.successOrThrow

class RefreshMessageThreadsCoroutine(private val repository: MessageRepository) {

    suspend fun run() {
        val response: MessageThreadsResponse = repository.apiClientWrapper.getMessageThreads(30, "").successOrThrow()
        val pagingToken = response.paging.nextToken
        val threads = response.threads

        val savedThreads = repository.getMessagesThreadEntitiesFromResponse(threads)
        val existingThreads = repository.messageThreadDao.getAllThreads()
        // Compares each entity with all stored threads using its equals, so only unmatched threads
        // are written or counted as refreshed.
        val newThreads = savedThreads.filter { it !in existingThreads }
        val refreshedThreadIds = newThreads.map { it.threadId }
        // The token replacement and thread inserts share one Room transaction, so they commit
        // together or not at all.
        repository.database.withTransaction {
            StaleThreadCleanupCoroutine(repository, 2, pagingToken, newThreads).run()
        }
        val remainingIds = repository.refreshState.value.toMutableList()
        // Drops the ids of newly written threads from the pending list; other ids stay pending.
        remainingIds.removeAll(refreshedThreadIds)
        repository.refreshState.value = remainingIds.toList()
        repository.refreshMessageThreadUnreadBadgeCount()
        repository.pagerState.value = ConsumableEvents.create(Unit)
    }
}
