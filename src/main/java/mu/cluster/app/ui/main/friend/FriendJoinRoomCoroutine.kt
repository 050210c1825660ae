/*
 * When a user item has a live entry, opens that entry's deep link through the view model and tags
 * it with the room-entry origin built from the stored destination.
 */
package mu.cluster.app.ui.main.friend

import app.analytics2.Destination
import app.ui.common.BlockedUserItem
import deeplink.DeeplinkOrigin
import kotlinx.coroutines.CoroutineScope

class FriendJoinRoomCoroutine(
    private val event: BlockedUserItem,
    private val model: FriendViewModel,
    private val callback: Destination
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Items without a live entry end the coroutine here and trigger no navigation.
        val liveEntry = event.liveEntry ?: return
        model.navigate(FriendViewModel.Destination.Deeplink(liveEntry.deepLinkUrl, DeeplinkOrigin.RoomEntryOrigin(callback)))
    }
}
