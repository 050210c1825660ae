/*
 * Turns a location into a navigation event that carries its key's wrsId: world keys emit LantaDex,
 * event keys emit EventDetail, and craft keys emit CraftDetail.
 */
package mu.cluster.app.ui.photolist

import mu.cluster.app.ui.photolist.PhotoListItem.PhotoContent.WorldRoomSetType2 as WorldRoomSetType
import mu.cluster.app.ui.photolist.PhotoListViewModel.Event

/**
 * Emits navigation to the given location.
 */
internal suspend fun PhotoListViewModel.transitionToLocation(location: PhotoListItem.PhotoContent.PhotoLocation) {
  // A key that matches none of the three types emits nothing.
  when (val worldRoomSetType = location.key) {
    is WorldRoomSetType.WorldWorldRoomSetType -> mutableEvents.emit(Event.LantaDex(worldRoomSetType.wrsId))
    is WorldRoomSetType.EventWorldRoomSetType -> mutableEvents.emit(Event.EventDetail(worldRoomSetType.wrsId))
    is WorldRoomSetType.CraftWorldRoomSetType -> mutableEvents.emit(Event.CraftDetail(worldRoomSetType.wrsId))
  }
}
