/*
 * Saves, reads and removes the draft of a message thread, keyed by thread id.
 */
package app.data.dao

import mu.cluster.app.data.db.entity.MessageDraftEntity

/**
 * One unsent draft per message thread.
 */
abstract class AbstractMessageDraftDao {
    abstract suspend fun upsert(entity: MessageDraftEntity)
    abstract suspend fun deleteByThreadId(threadId: String)
    /**
     * Null when the thread has no draft.
     */
    abstract suspend fun getByThreadId(threadId: String): MessageDraftEntity?
}
