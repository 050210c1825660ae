/*
 * Fetches photos one page at a time from the API client. Each request sends the page's load size
 * and the cursor token of the previous page, and the response items are mapped to Photo values.
 */
package app.photoselect

import androidx.paging.PagingSource
import app.ui.common.PagingSourceResult
import app.ui.common.TokenPagingSource
import mu.cluster.api.models.PhotoListResponse
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.successOrThrow

class PhotoSelectPagingSource(
    private val apiClient: ApiClientWrapper
) : TokenPagingSource<Photo>() {
    override suspend fun fetchPage(
        params: PagingSource.LoadParams<Int>,
        token: String?
    ): PagingSourceResult<Photo> {
        val res = apiClient.getOwnPhotos(
            limit = params.loadSize,
            cursor = token
        ).successOrThrow<PhotoListResponse>()

        return PagingSourceResult(
            data = res.photos.map {
                Photo(
                    it.id,
                    it.thumbnailUrl,
                    it.originalUrl
                )
            },
            nextToken = res.paging.nextToken
        )
    }
}
