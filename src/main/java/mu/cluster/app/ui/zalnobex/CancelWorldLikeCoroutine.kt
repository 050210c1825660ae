package mu.cluster.app.ui.zalnobex

import app.ui.common.ConsumableEvents
import mu.cluster.app.model.successOrThrow

class CancelWorldLikeCoroutine(
    private val worldLike: WatchListItem.WorldLike,
    private val model: ZalnoBexViewModel,
) {
    suspend operator fun invoke() {
        // successOrThrow throws on a failed delete, so the event and refresh below run only after
        // the server accepted it.
        model.apiClient.deleteWorldLike(worldLike.wrsId).successOrThrow()
        model.eventsState.value = ConsumableEvents.worldLikeCancelled(worldLike)
        model.refreshWorldTabPage()
    }
}
