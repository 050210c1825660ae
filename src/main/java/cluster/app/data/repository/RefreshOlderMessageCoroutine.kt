package cluster.app.data.repository

import kotlinx.coroutines.withContext
import mu.cluster.app.model.successOrThrow

/**
 * Fetches one page of 15 messages older than beforeMessageId and caches them; returns whether
 * another page may exist.
 */
suspend fun MessageRepository.refreshOlderMessage(conversationId: String, beforeMessageId: Long): Boolean {
    val response = apiClient
        .getMessages(conversationId, 15, beforeMessageId.toString()).successOrThrow()

    val entities = response.messages.map {
        withContext(dataStore) {
            it.toEntity(conversationId)
        }
    }

    messageDao.insertAll(*entities.toTypedArray())

    // A full page of 15 means older messages may still be available
    return response.messages.size == 15
}
