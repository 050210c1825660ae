package cluster.app.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import mu.cluster.app.data.db.entity.MessageEntity
import mu.cluster.app.model.successOrThrow

/**
 * Fetches one page of 15 messages older than beforeMessageId and caches them; returns whether
 * another page may exist.
 */
suspend fun MessageRepository.refreshOlderMessage(conversationId: String, beforeMessageId: Long): Boolean {
    val response = apiClientWrapper
        .getMessages(conversationId, 15, beforeMessageId.toString()).successOrThrow()

    val entities = response.messages.map {
        withContext(dataStore) {
            MessageEntity.fromResponse(conversationId, it)
        }
    }

    messageDao.insertMessages(*entities.toTypedArray())

    // A full page of 15 means older messages may still be available
    return response.messages.size == 15
}

/** Runs [refreshOlderMessage] for one thread; the result tells whether older messages may remain. */
class RefreshOlderMessageCoroutine(
    private val messageRepository: MessageRepository,
    private val threadId: String,
    private val messageId: Long,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        messageRepository.refreshOlderMessage(threadId, messageId)
}
