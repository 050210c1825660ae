/*
 * Saves draft text for a thread through the repository's threadDao upsert, stamping the creation
 * time in epoch seconds. The scope argument is not read.
 */
package cluster.app.data.repository

import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import mu.cluster.app.data.db.entity.MessageDraftEntity

class SaveDraftSuspendLambda(private val messageRepository: MessageRepository, private val threadId: String, private val text: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = messageRepository.threadDao

        // Epoch seconds drop sub-second precision.
        val entity = MessageDraftEntity(threadId = threadId, body = text, createdAt = OffsetDateTime.now().toEpochSecond())

        dao.upsert(entity)
    }
}
