/*
 * Click callback that passes the space entry's modal content listing to onResult, then calls
 * onDismiss.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import mu.cluster.app.ui.photolist.Listing
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningEntry.RoomEntryEvent.Space as SpaceRoomEntry

class EntryClickAction(
    private val onResult: (Listing) -> Unit,
    private val state: SpaceRoomEntry,
    private val onDismiss: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    onResult(state.entryModalContentType)
    onDismiss()
  }
}
