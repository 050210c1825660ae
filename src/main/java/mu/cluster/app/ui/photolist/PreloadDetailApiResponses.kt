package mu.cluster.app.ui.photolist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mu.cluster.api.models.PhotoType
import mu.cluster.app.ui.photolist.PhotoListItem.PhotoContent.WorldRoomSetType2

/**
 * Fetches, in parallel, the details of every location the photos point to that is neither in the
 * page's metadata nor already cached (or known missing); the caller's coroutineScope waits for them.
 */
internal fun CoroutineScope.PreloadDetailApiResponses(
    photos: List<PhotoType>,
    resolver: PhotoContentResolver,
) {
    val cache = resolver.detailApiResponseMetadata
    // Photos without metadataRefs are skipped. distinct lets photos pointing at the same location
    // share one request.
    photos.mapNotNull { it.metadataRefs }
        .map { resolver.toRoomSetKey(it) }
        .distinct()
        .filter { key ->
            when (key) {
                is WorldRoomSetType2.WorldWorldRoomSetType -> key.wrsId !in resolver.worldItems &&
                    key.wrsId !in cache.itemsById && key.wrsId !in cache.seenIds
                is WorldRoomSetType2.EventWorldRoomSetType -> key.wrsId !in resolver.eventItems &&
                    key.wrsId !in cache.itemsByDate && key.wrsId !in cache.seenDates
                is WorldRoomSetType2.CraftWorldRoomSetType -> key.wrsId !in resolver.craftItems &&
                    key.wrsId !in cache.itemsByCategory && key.wrsId !in cache.seenCategories
            }
        }
        .forEach { key ->
            val request = with(resolver) { key.asApiRequestAction() }
            // This starts one child coroutine per key, and the function returns before they
            // finish. A failed request cancels this scope and its siblings unless the scope is
            // supervised.
            launch { request() }
        }
}
