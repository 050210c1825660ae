/*
 * Pages a token-based API using integer page keys. Each load stores the token returned for the
 * following page and passes it to fetchPage when that page is requested. Loading only moves
 * forward and starts at page 1 with a null token.
 */
package app.ui.common

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Paging source that automatically tracks the next token
 */
abstract class TokenPagingSource<TValue : Any> : PagingSource<Int, TValue>() {

    /**
     * Maps each page number to the token needed to fetch it. Page 1 never has an entry.
     */
    private val nextTokens = mutableMapOf<Int, String>()

    abstract suspend fun fetchPage(
        params: LoadParams<Int>, nextToken: String?
    ): PagingSourceResult<TValue>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TValue> {
        return try {
            val currentPage = params.key ?: 1
            val nextPage = currentPage + 1

            val nextToken = nextTokens[currentPage]

            val response = fetchPage(params, nextToken)
            // An empty token is treated like null and ends paging.
            val nextPageToken = response.nextToken?.ifEmpty { null }
            val nextKey = if (nextPageToken != null) nextPage else null
            if (nextPageToken != null) {
                nextTokens[nextPage] = nextPageToken
            }

            LoadResult.Page(
                data = response.data,
                prevKey = null,
                nextKey = nextKey,
            )
        } catch (exception: Throwable) {
            // Any failure, including one thrown by fetchPage, is returned as an error result
            // instead of propagating.
            LoadResult.Error(exception)
        }
    }

    /**
     * Gets the page key to "refresh" to
     */
    override fun getRefreshKey(state: PagingState<Int, TValue>): Int? {
        val anchorPosition = state.anchorPosition
        return anchorPosition?.let { pos ->
            val anchorPage = state.closestPageToPosition(pos.toInt())
            // With prevKey always null, this yields nextKey - 1, e.g. anchor page 2 with nextKey 3
            // gives 2.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey
                ?.minus(1)
        }
    }
}
