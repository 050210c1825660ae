package mu.cluster.app.ui.photolist

import androidx.paging.PagingSource
import app.ui.common.PagingSourceResult
import app.ui.common.TokenPagingSource
import app.ui.common.Visibility
import kotlinx.coroutines.coroutineScope
import crashlytics.ClusterCrashlytics
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.successOrThrow

internal class PhotoPagingSource(
    private val crashlytics: ClusterCrashlytics,
    private val apiClientWrapper: ApiClientWrapper,
) : TokenPagingSource<Photo.Content>() {
    /**
     * Lives as long as this paging source, so locations resolved for earlier pages can fill in
     * later ones.
     */
    private val photoCache = PhotoCacheStore()

    override suspend fun request(
        params: PagingSource.LoadParams<Int>,
        token: String,
    ): PagingSourceResult<Photo.Content> {
        // successOrThrow turns a failed response into an exception, so the load fails and no
        // partial page is returned.
        val apiResponse = apiClientWrapper.getOwnPhotos(params.loadSize, token).successOrThrow()
        val nextToken = apiResponse.paging.nextToken
        val photos = apiResponse.photos
        val cache = PhotoContentResolver(
            apiClient = apiClientWrapper,
            apiResponse = apiResponse,
            photoCache = photoCache,
            crashlytics = crashlytics,
        )
        // Preloading runs inside coroutineScope, so every detail request it starts finishes before
        // items are built, and a failure cancels the page.
        coroutineScope {
            PreloadDetailApiResponses(photos, cache)
        }
        val items = buildList {
            photos.forEach { photo ->
                val metadataRefs = photo.metadataRefs
                // Photos with no metadataRefs get a null location.
                val photoLocation = metadataRefs?.let {
                    when (val key = cache.toRoomSetKey(it)) {
                        is Photo.Content.WorldRoomSetType2.WorldWorldRoomSetType -> {
                            // Locations fetched for this page come first, then the store from
                            // earlier pages; a miss in both leaves the location null.
                            cache.worldItems[key.wrsId] ?: photoCache.itemsById[key.wrsId]
                        }

                        is Photo.Content.WorldRoomSetType2.EventWorldRoomSetType -> {
                            cache.eventItems[key.wrsId] ?: photoCache.itemsByDate[key.wrsId]
                        }

                        is Photo.Content.WorldRoomSetType2.CraftWorldRoomSetType -> {
                            cache.craftItems[key.wrsId] ?: photoCache.itemsByCategory[key.wrsId]
                        }
                    }
                }
                add(
                    Photo.Content(
                        id = photo.id,
                        photoUrl = photo.thumbnailUrl,
                        thumbnailUrl = photo.originalUrl,
                        visibility = Visibility.Default,
                        original = photo.originalUrl,
                        photoMetadata =
                        Photo.Content.PhotoMetadata(
                            uploadedAt = photo.uploadedAt,
                            photoLocation = photoLocation,
                        ),
                    ),
                )
            }
        }
        return PagingSourceResult(items, nextToken)
    }
}
