/*
 * Emits an item-click analytics event carrying the wrs_id, then navigates to that item's detail
 * screen, in that order.
 */
package mu.cluster.app.ui.worldcraftlist

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam

internal suspend fun JaltaVexListViewModel.navigateToJaltaVexDetail(wrsId: String) {
    emitTemplatesLoadState(
        JaltaVexListViewModel.ViewAction.EventAction(
            type = AnalyticsEvent.WORLD_CRAFT_LIST_ITEM_CLICK,
            params = arrayOf(AnalyticsParam("wrs_id", wrsId)),
        )
    )
    navigate(destination = JaltaVexListViewModel.Destination.JaltaVexDetail(wrsId))
}
