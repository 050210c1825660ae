/*
 * Writes the server messages of each thread, and the temporary messages that are still sending or
 * have failed. Temporary messages are added one at a time and can later be marked failed, removed
 * one by one or cleared all together.
 */
package app.data.dao

import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.MessageEntity
import mu.cluster.app.data.db.entity.MessageWithTemporary
import mu.cluster.app.data.db.entity.TemporaryMessageEntity

/**
 * Messages of the threads, with the temporary (still sending or failed) messages kept beside them.
 */
abstract class MessageDao {
    abstract suspend fun insertMessages(vararg messages: MessageEntity)
    abstract suspend fun deleteMessagesByThreadId(threadId: String)
    abstract suspend fun deleteTemporaryMessage(messageId: Long)
    abstract suspend fun clearTemporaryMessages()
    abstract suspend fun insertMessage(message: MessageEntity)
    /**
     * The returned Long is the result of the insert.
     */
    abstract suspend fun insertTemporaryMessage(entity: TemporaryMessageEntity): Long
    /**
     * Null when no message of the thread is stored.
     */
    abstract suspend fun getLatestMessageId(threadId: String): Long?
    abstract fun observeMessagesByThreadId(threadId: String): Flow<List<MessageWithTemporary>>
    /**
     * Marks the temporary message with this id as failed.
     */
    abstract suspend fun markAsFailed(messageId: Long)
}
