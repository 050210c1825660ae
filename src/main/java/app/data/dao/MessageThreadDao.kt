/*
 * Stores message threads, reads them as a list, a Flow or a PagingSource, and looks one up by id
 * or by target user.
 */
package app.data.dao

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import mu.cluster.app.data.db.entity.MessageThreadEntity

/**
 * Message threads cached from the server; MessageThreadDaoImpl holds the queries.
 */
abstract class MessageThreadDao {
    abstract suspend fun insertAll(vararg entities: MessageThreadEntity)
    abstract suspend fun deleteAll()
    abstract suspend fun insert(entity: MessageThreadEntity)
    /**
     * One-shot read; observeAllThreads emits again whenever the rows change.
     */
    abstract suspend fun getAllThreads(): List<MessageThreadEntity>
    abstract fun observeAllThreads(): Flow<List<MessageThreadEntity>>
    /**
     * Used for the paged thread list rather than loading every thread at once.
     */
    abstract fun pagingAllThreads(): PagingSource<Int, MessageThreadEntity>
    /**
     * Null when the thread is not cached.
     */
    abstract suspend fun getThreadById(id: String): MessageThreadEntity?
    abstract fun observeThreadById(id: String): Flow<MessageThreadEntity?>
    /**
     * Looks up the thread with the given target user; null if there is none.
     */
    abstract suspend fun getThreadByTargetUserId(targetUserUserId: String): MessageThreadEntity?
}
