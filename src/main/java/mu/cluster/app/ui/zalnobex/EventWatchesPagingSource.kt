/*
 * Loads one page of the account's watched events through ApiClientWrapper and maps each returned
 * event to a WatchListItem.EventWatch2. It returns the items together with the server's next
 * token, which the TokenPagingSource base passes back in for the following page.
 */
package mu.cluster.app.ui.zalnobex

import androidx.navigation.compose.r_2
import androidx.paging.PagingSource.LoadParams
import app.ui.common.PagingSourceResult
import app.ui.common.TokenPagingSource
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.successOrThrow

class EventWatchesPagingSource(
    private val uuidGenerator: r_2,
    private val apiClientWrapper: ApiClientWrapper,
) : TokenPagingSource<WatchListItem.EventWatch2>() {

    override suspend fun fetchPage(
        params: LoadParams<Int>,
        nextToken: String?,
    ): PagingSourceResult<WatchListItem.EventWatch2> {
        // The requested size comes from params.loadSize; a null nextToken is sent as "" instead,
        // and successOrThrow makes a failed response throw out of fetchPage.
        val response = apiClientWrapper.getAccountWatchEvents(
            params.loadSize,
            nextToken ?: "",
        ).successOrThrow()
        val items = response.events.map { resp ->
            WatchListItem.EventWatch2(
                wrsId = resp.worldRoomSetId,
                title = resp.title,
                thumbnailUrl = resp.thumbnailUrl,
                eventStatus = resp.eventStatus,
                openDatetime = resp.openDatetime,
                user = resp.user,
                uuid = uuidGenerator.i(),
            )
        }
        // The next token is taken unchanged from response.paging.
        return PagingSourceResult(items, response.paging.nextToken)
    }
}
