/*
 * Deletes the given world like through the API, then publishes the item as a consumable event and
 * reloads the world tab.
 */
package mu.cluster.app.ui.zalnobex

import app.ui.common.ConsumableEvents
import mu.cluster.app.model.successOrThrow
import app.zalnobex.ui.refreshWorldTabPage

class CancelWorldLikeCoroutine(
    private val worldLike: WatchListItem.WorldLike,
    private val model: ZalnoBexViewModel,
) {
    suspend operator fun invoke() {
        model.apiClientWrapper.deleteWorldLike(worldLike.wrsId).successOrThrow()
        model.eventsState.value = ConsumableEvents.wrap(worldLike)
        model.refreshWorldTabPage()
    }
}
