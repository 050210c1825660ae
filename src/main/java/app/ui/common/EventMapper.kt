package app.ui.common

import mu.cluster.api.models.EventDetailResponse

object EventMapper {
    fun toEventUiModel(response: EventDetailResponse): EventListing {
        return EventListing(
            id = response.id,
            thumbnailUrl = response.thumbnailUrl,
            eventTitle = response.name,
            eventSubtitle = response.subtitle ?: "",
            items = UserListItem.ListItemFactory.toItems(response.liveEntry)
                .map {
                    when (it) {
                        is UserItem -> it
                        // Both overflow markers collapse to dots, so the listing never shows a
                        // numeric overflow count.
                        MoreDotsItem -> MoreDotsItem
                        is MoreCountItem -> MoreDotsItem
                    }
                },
            displayState = if (response.owner.isCertified) {
                // Certified owners never show a participant total.
                DisplayState.OmittedState
            } else {
                // Total counts listed users plus the overflow, e.g. 3 users and moreCount 12 gives
                // 15.
                DisplayState.DisplayNumber(response.liveEntry.users.size.toLong() + response.liveEntry.moreCount)
            },
            owner = EventOwner(
                photoUrl = response.owner.photoUrl ?: "",
                displayName = response.owner.displayName ?: "",
                isCertified = response.owner.isCertified,
            ),
            openedAt = response.reservation.openDatetime,
        )
    }
}
