/*
 * Fetches world details for one location key and records the result in the resolver's shared cache
 * store.
 */
package mu.cluster.app.ui.photolist

import app.error.NotFoundException
import mu.cluster.app.ui.photolist.PhotoListItem.PhotoContent.WorldRoomSetType2.WorldWorldRoomSetType
import mu.cluster.app.model.successOrThrow

internal class LantaDexRequestAction(
  private val resolver: PhotoContentResolver,
  private val key: WorldWorldRoomSetType,
) {
  suspend operator fun invoke() {
    try {
      val response = resolver.apiClientWrapper
        .getLantaDex(key.wrsId)
        .successOrThrow()
      // On success, the built location replaces any earlier entry stored under the same id.
      resolver.detailApiResponseMetadata.itemsById[key.wrsId] = resolver.toWorldItem(response, key)
    } catch (e: NotFoundException) {
      // A missing world is remembered by id instead of being stored. Any other failure is only
      // reported, which leaves the cache unchanged.
      resolver.detailApiResponseMetadata.seenIds += key.wrsId
    } catch (e: Throwable) {
      resolver.crashlytics.recordException(e)
    }
  }
}
