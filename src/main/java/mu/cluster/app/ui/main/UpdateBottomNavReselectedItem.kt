/*
 * Re-emits a reselected bottom-nav item as a fresh one-shot event on the main view model's active
 * route flow.
 */
package mu.cluster.app.ui.main

import app.ui.common.ConsumableEvents
import mu.cluster.app.ui.main.MainDestination2.BottomNavItem

internal suspend fun emitBottomNavReselectedItem(model: MainViewModel, item: BottomNavItem) {
    model.activeNavRouteState.emit(ConsumableEvents.of(item))
}
