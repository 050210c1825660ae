package app.core

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.ui.common.PageBoundsFactory
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.data.api.payload.WorldSearchPayload
import mu.cluster.app.model.successOrThrow

/**
 * Pages the worlds matching [searchText] (GET v1/worlds/search, default sort), keyed by page
 * number starting at 1; the server's pageData tells whether a next page follows.
 */
class SearchPagingSource(
    private val searchText: String,
    private val repository: ApiClientWrapper,
    private val pageRef: PageBoundsFactory,
) : PagingSource<Int, World>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, World> {
        return try {
            // Paging passes no key on the first load. Pages count from 1, not 0.
            val page = params.key ?: 1
            val response = repository.getWorldQuerySearch(
                WorldSearchPayload(count = params.loadSize, page = page, query = searchText),
            ).successOrThrow()
            // A creator without a photo or display name gets an empty string, so World never holds
            // null for them.
            val worlds = response.worlds.map {
                World(
                    wrsId = it.id,
                    title = it.name,
                    imageUrl = it.thumbnailUrl,
                    iconUrl = it.creator.photoUrl ?: "",
                    label = it.creator.displayName ?: "",
                    enabled = it.creator.isCertified,
                    summary = pageRef.createBounds(it.creator.isCertified, it.playCount, it.likeCount, it.eventEntryCount),
                )
            }
            // The last page reports no next page beyond itself.
            val nextKey = response.pageData.next.takeIf { it > page }?.toInt()
            // prevKey stays null because the list only grows downward: every new search starts
            // again at page 1.
            LoadResult.Page(data = worlds, prevKey = null, nextKey = nextKey)
        } catch (exception: Throwable) {
            // Any throwable, including what successOrThrow raises, becomes an error result for the
            // list instead of escaping load.
            LoadResult.Error(exception)
        }
    }

    // A new search builds a new source, so a refresh starts again from the first page.
    override fun getRefreshKey(state: PagingState<Int, World>): Int? = null
}
