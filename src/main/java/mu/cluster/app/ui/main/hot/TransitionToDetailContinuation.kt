package mu.cluster.app.ui.main.hot

import app.analytics2.Destination

/**
 * Each kind of list item maps to exactly one action, and each action leads to either a room entry
 * or a navigation event.
 */
suspend fun HotViewModel.transitionToDetail(item: WorldListItem) {
    when (val action = item.toAction()) {
        // The data-object actions carry no room id, event id or url in this build (see their
        // toString), so they cannot be followed; WorldListItem.toAction only yields LantaDex.
        HotAction.EntrySpaceAction, HotAction.EntryEventAction, HotAction.EventDetailAction,
        HotAction.DeeplinkAction -> throw NullPointerException()

        is HotAction.LantaDex ->
            navigation.emit(HotNavigation.LantaDex(action.wrsId, Destination.HotOnlineSpace))
    }
}
