/*
 * Loads token-paged lists of the user's own photos and turns them into PhotoContent items. Each
 * fetch builds a PhotoContentResolver over the response and this source's long-lived
 * PhotoCacheStore. It then preloads detail data inside a coroutine scope and resolves each photo's
 * metadata refs to a location. The items and the next token go back to TokenPagingSource as one
 * PagingSourceResult.
 */
package mu.cluster.app.ui.photolist

import androidx.paging.PagingSource
import app.ui.common.PagingSourceResult
import app.ui.common.TokenPagingSource
import app.ui.common.ImageFormat
import kotlinx.coroutines.coroutineScope
import crashlytics.ClusterCrashlytics
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.model.successOrThrow

internal class PhotoPagingSource(
    private val crashlytics: ClusterCrashlytics,
    private val apiClientWrapper: ApiClientWrapper,
) : TokenPagingSource<PhotoListItem.PhotoContent>() {
    /**
     * One store serves every page this source loads, so locations resolved on earlier pages stay
     * available as fallbacks.
     */
    private val photoCache = PhotoCacheStore()

    override suspend fun fetchPage(
        params: PagingSource.LoadParams<Int>,
        token: String?,
    ): PagingSourceResult<PhotoListItem.PhotoContent> {
        val apiResponse = apiClientWrapper.getOwnPhotos(params.loadSize, token).successOrThrow()
        val nextToken = apiResponse.paging.nextToken
        val photos = apiResponse.photos
        val cache = PhotoContentResolver(
            apiClientWrapper = apiClientWrapper,
            response = apiResponse,
            detailApiResponseMetadata = photoCache,
            crashlytics = crashlytics,
        )
        // coroutineScope waits for any coroutines started inside it, so the preloaded data is in
        // place before the lookups below run.
        coroutineScope {
            PreloadDetailApiResponses(photos, cache)
        }
        val items = buildList {
            photos.forEach { photo ->
                val metadataRefs = photo.metadataRefs
                val photoLocation = metadataRefs?.let {
                    // Each key kind reads the resolver's map for this page first, then the
                    // matching PhotoCacheStore map. A photo without metadata refs, or with no
                    // match in either map, gets a null location.
                    when (val key = cache.toRoomSetKey(it)) {
                        is PhotoListItem.PhotoContent.WorldRoomSetType2.WorldWorldRoomSetType -> {
                            cache.worldItems[key.wrsId] ?: photoCache.itemsById[key.wrsId]
                        }

                        is PhotoListItem.PhotoContent.WorldRoomSetType2.EventWorldRoomSetType -> {
                            cache.eventItems[key.wrsId] ?: photoCache.itemsByDate[key.wrsId]
                        }

                        is PhotoListItem.PhotoContent.WorldRoomSetType2.CraftWorldRoomSetType -> {
                            cache.craftItems[key.wrsId] ?: photoCache.itemsByCategory[key.wrsId]
                        }
                    }
                }
                // The original URL doubles as the share disk-cache key with PNG as the share type,
                // and uploadedAt is stored both on the item and in its metadata.
                add(
                    PhotoListItem.PhotoContent(
                        photoId = photo.id,
                        thumbnailUrl = photo.thumbnailUrl,
                        originalUrl = photo.originalUrl,
                        shareImageContentType = ImageFormat.Png,
                        shareImageDiskCacheKey = photo.originalUrl,
                        uploadedAt = photo.uploadedAt,
                        metadata =
                        PhotoListItem.PhotoContent.Metadata(
                            uploadedAt = photo.uploadedAt,
                            location = photoLocation,
                        ),
                    ),
                )
            }
        }
        // nextToken is passed through unchanged, so TokenPagingSource decides from it whether
        // another page follows.
        return PagingSourceResult(items, nextToken)
    }
}
