package cluster.app.data.repository

import java.time.OffsetDateTime
import mu.cluster.app.data.db.entity.MessageDraftEntity

class SaveDraftSuspendLambda(private val repository: MessageRepository, private val draftKey: String, private val draftText: String) {
    suspend fun invoke() {
        val dao = repository.threadDao

        // savedAt is whole epoch seconds, so two saves within one second get the same value.
        val entity = MessageDraftEntity(draftKey = draftKey, text = draftText, savedAt = OffsetDateTime.now().toEpochSecond())

        dao.insert(entity)
    }
}
