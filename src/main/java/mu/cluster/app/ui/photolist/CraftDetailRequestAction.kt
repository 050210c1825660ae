/*
 * Fetches craft details for one location key and records the result in the resolver's shared cache
 * store.
 */
package mu.cluster.app.ui.photolist

import app.error.NotFoundException
import mu.cluster.app.ui.photolist.PhotoListItem.PhotoContent.WorldRoomSetType2.CraftWorldRoomSetType
import mu.cluster.app.model.successOrThrow

internal class CraftDetailRequestAction(
  private val resolver: PhotoContentResolver,
  private val key: CraftWorldRoomSetType,
) {
  suspend operator fun invoke() {
    try {
      val response = resolver.apiClientWrapper
        .getCraftDetail(key.wrsId)
        .successOrThrow()
      // On success, the built location replaces any earlier entry stored under the same id.
      resolver.detailApiResponseMetadata.itemsByCategory[key.wrsId] = resolver.toCraftItem(response, key)
    } catch (e: NotFoundException) {
      // A missing craft is remembered by id instead of being stored. Any other failure is only
      // reported, which leaves the cache unchanged.
      resolver.detailApiResponseMetadata.seenCategories += key.wrsId
    } catch (e: Throwable) {
      resolver.crashlytics.recordException(e)
    }
  }
}
