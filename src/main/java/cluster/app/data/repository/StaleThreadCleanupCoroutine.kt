/*
 * Replaces the stored message-thread-list paging token with the given one and inserts the given
 * threads. RefreshMessageThreadsCoroutine runs it inside a database transaction.
 */
package cluster.app.data.repository

import mu.cluster.app.data.db.entity.MessageThreadEntity
import mu.cluster.app.data.db.entity.PagingTokenEntity
import mu.cluster.app.data.db.entity.PagingTokenType

class StaleThreadCleanupCoroutine(
    private val repository: MessageRepository,
    private val pageSize: Int,
    private val pagingToken: String?,
    private val savedThreads: List<MessageThreadEntity>
) {


    suspend fun run() {
        // Deleting first leaves exactly one token row for this type, with pageKey set to pageSize;
        // a null token is stored as null.
        repository.pagingTokenDao.deleteByTokenType(PagingTokenType.MessageThreadList)
        repository.pagingTokenDao.insert(
            PagingTokenEntity(
                tokenType = PagingTokenType.MessageThreadList,
                pageKey = pageSize,
                token = pagingToken,
            )
        )
        repository.messageThreadDao.insertAll(*savedThreads.toTypedArray())
    }
}
