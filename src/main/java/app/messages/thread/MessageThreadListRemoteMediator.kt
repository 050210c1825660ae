/*
 * Loads message threads from the repository into local storage for a Paging pager. A refresh loads
 * the first page. Prepend is never fetched. Append continues from a paging token the repository
 * has stored. The token returned by each load decides whether pagination has ended, and any thrown
 * error becomes a paging error.
 */
package app.messages.thread

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import mu.cluster.app.data.db.entity.MessageThreadEntity
import cluster.app.data.repository.MessageRepository

@OptIn(ExperimentalPagingApi::class)
class MessageThreadListRemoteMediator(
    private val messageRepository: MessageRepository,
) : RemoteMediator<Int, MessageThreadEntity>() {
    /**
     * Paging calls this with the load type; the page size comes from the pager's config, so every
     * request uses the same size.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MessageThreadEntity>,
    ): MediatorResult =
        try {
            val pageSize = state.config.pageSize
            val paging =
                when (loadType) {
                    LoadType.REFRESH -> messageRepository.refreshMessageThreadsForPager(pageSize)
                    // データを前方に読み込む際の処理
                    LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                    // データを末尾に追加で読み込む際の処理
                    LoadType.APPEND -> {
                        // Append needs the token saved by the previous load; without it there is
                        // no next page to ask for.
                        val page = messageRepository.getMessageThreadsPagingToken()
                        // A missing page record or a null token ends pagination without calling
                        // the repository again.
                        if (page?.token == null) {
                            return MediatorResult.Success(
                                endOfPaginationReached = true,
                            )
                        }
                        messageRepository.appendMessageThreadsForPager(pageSize, page)
                    }
                }
            // A null or empty token in the result means no further page exists, so Paging stops
            // appending.
            MediatorResult.Success(
                endOfPaginationReached = paging.token.isNullOrEmpty(),
            )
        } catch (e: Throwable) {
            // Any failure, including one from the repository calls, is reported to Paging as an
            // error.
            MediatorResult.Error(e)
        }
}
