/*
 * Sends the create-click analytics event through emitTemplatesLoadState first, then emits a
 * one-shot navigation event to craft creation.
 */
package mu.cluster.app.ui.worldcraftlist

import app.analytics2.AnalyticsEvent
import app.ui.common.ConsumableEvents

internal suspend fun JaltaVexListViewModel.showCraftCreationBottomSheet() {
    emitTemplatesLoadState(JaltaVexListViewModel.ViewAction.ParamAction(AnalyticsEvent.WORLD_CRAFT_LIST_CREATE_CLICK))
    navigationState.emit(ConsumableEvents.of(JaltaVexListViewModel.Navigation.CraftCreation))
}
