/*
 * Marks one message thread as read once. The thread id is added to the repository's shared
 * refreshState list, and then the stored thread row is re-inserted with isUnread set to false.
 */
package cluster.app.data.repository

import kotlinx.coroutines.CoroutineScope

class MarkMessageThreadAsReadSuspendLambda(
    private val repository: MessageRepository,
    private val threadId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val refreshed = repository.refreshState.value
        // If the id is already in refreshState, the call returns early, so repeated calls skip the
        // DAO read and write.
        if (refreshed.contains(threadId)) return

        val toMutableList = refreshed.toMutableList()
        toMutableList.add(threadId)
        val toReadOnlyList = toMutableList.toList()
        repository.refreshState.value = toReadOnlyList

        val threadEntity = repository.messageThreadDao.getThreadById(threadId)
        // If no row exists for the id, getThreadById returns null and nothing is inserted.
        threadEntity?.copy(isUnread = false)?.let {
            repository.messageThreadDao.insert(
                it
            )
        }
    }
}
