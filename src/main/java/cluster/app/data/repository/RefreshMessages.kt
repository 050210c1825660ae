package cluster.app.data.repository

import kotlinx.coroutines.withContext
import mu.cluster.app.model.successOrThrow

internal class RefreshMessages(
    private val repository: MessageRepository,
    private val threadId: String,
) {
    suspend operator fun invoke() {
        val messageThreadResponse = repository.apiClient.getMessageThread(threadId).successOrThrow()
        // With no account row the user id falls back to an empty string, so the thread entity is
        // still built and stored.
        val accountId = (repository.accountDao.getAccount(1L)?.userId) ?: ""
        val messageThreadEntity = withContext(repository.dataStore) {
            messageThreadResponse.toEntity(accountId)()
        }
        repository.messageThreadDao.insert(messageThreadEntity)
        // Local messages for the thread are cleared before reloading; the returned value is handed
        // on as the previous cursor.
        var previousCursorId = repository.messageDao.deleteByThreadId(threadId)
        withContext(repository.sessionStore) {
            MessageRefreshLatest(
                repository = repository,
                threadId = threadId,
                cursorId = null,
                previousCursorId = previousCursorId,
            )()
        }
    }
}
