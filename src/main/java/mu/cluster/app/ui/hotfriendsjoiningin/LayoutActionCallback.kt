/*
 * Click handler that passes the event's entry modal content type to onAction and only then calls
 * onDone.
 */
package mu.cluster.app.ui.hotfriendsjoiningin

import mu.cluster.app.ui.photolist.Listing

private class LayoutActionCallback(
    private val onAction: (Listing) -> Unit,
    private val state: HotFriendsJoiningEntry.RoomEntryEvent.Event,
    private val onDone: () -> Unit
): () -> Unit {
    override fun invoke() {
        onAction(state.entryModalContentType)
        onDone()
    }


}
