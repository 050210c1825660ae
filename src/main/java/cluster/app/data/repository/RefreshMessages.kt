/*
 * Refreshes one message thread by fetching it from the API, storing it as a MessageThreadEntity,
 * and then running MessageRefreshLatest anchored on the newest cached message.
 */
package cluster.app.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import mu.cluster.app.data.db.entity.MessageThreadEntity
import mu.cluster.app.model.successOrThrow

internal class RefreshMessages(
    private val messageRepository: MessageRepository,
    private val threadId: String,
) : suspend (CoroutineScope) -> Unit {
    private val repository get() = messageRepository

    override suspend fun invoke(scope: CoroutineScope) {
        // successOrThrow stops the refresh before anything is written.
        val messageThreadResponse = repository.apiClientWrapper.getMessageThread(threadId).successOrThrow()
        // The user id comes from account row 1; if there is no such row, an empty id goes into the
        // entity.
        val accountId = (repository.accountDao.getAccountById(1L)?.userId) ?: ""
        val messageThreadEntity = withContext(repository.dataStore) {
            MessageThreadEntity.fromResponse(accountId, messageThreadResponse)
        }
        repository.messageThreadDao.insert(messageThreadEntity)
        // This is read before the refresh, so the anchor is the newest message that was cached
        // beforehand.
        var previousCursorId = repository.messageDao.getLatestMessageId(threadId)
        withContext(repository.sessionStore) {
            MessageRefreshLatest(
                repository = repository,
                roomId = threadId,
                cursorId = null,
                anchorId = previousCursorId,
            ).refresh()
        }
    }
}
