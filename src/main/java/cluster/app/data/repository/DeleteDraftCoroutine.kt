/*
 * Deletes the thread DAO's rows for one threadId when invoked as a suspend function taking a
 * CoroutineScope.
 */
package cluster.app.data.repository

import kotlinx.coroutines.CoroutineScope

class DeleteDraftCoroutine(private val messageRepository: MessageRepository, val threadId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        messageRepository.threadDao.deleteByThreadId(threadId)
    }
}
