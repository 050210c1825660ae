package mu.cluster.app.ui.main.hot

import app.analytics2.Destination

/**
 * Each kind of list item maps to exactly one action, and each action leads to either a room entry
 * or a navigation event.
 */
suspend fun HotViewModel.transitionToDetail(item: WorldListItem) {
    when (val action = item.toAction()) {
        is HotAction.EntrySpaceAction -> {
            // Space entry passes no space id, and both entries pass no guide or page type.
            entrySpace(spaceId = null,
                roomEntryOriginPoint = Destination.HotOnlineSpace,
                entryGuide = null,
                pageType = null)
        }

        is HotAction.EntryEventAction -> {
            entryEvent(eventId = EventId(action.eventId),
                roomEntryOriginPoint = Destination.HotOnlineEvent,
                entryGuide = null,
                pageType = null)
        }

        is HotAction.EventDetailAction ->
            navigation.emit(HotNavigation.EventDetail(action.eventId, Destination.HotOnlineSpace))

        is HotAction.LantaDexAction ->
            navigation.emit(HotNavigation.LantaDex(action.wrsId, Destination.HotOnlineSpace))

        is HotAction.DeeplinkAction ->
            navigation.emit(HotNavigation.Deeplink(url = action.url, trackingParam = action.trackingParam))
    }
}
