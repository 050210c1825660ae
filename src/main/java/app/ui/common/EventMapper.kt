/*
 * Converts an event detail response into the listing model for event lists, using empty strings
 * for a missing subtitle, owner photo or owner name.
 */
package app.ui.common

import mu.cluster.api.models.EventDetailResponse
import mu.cluster.app.ui.photolist.Listing.EventListing
import mu.cluster.app.ui.photolist.Listing.EventListing.EventOwner
import app.ui.common.UserListItem.User as UserItem
import app.ui.common.UserListItem.MoreDots as MoreDotsItem
import app.ui.common.UserListItem.MoreCount as MoreCountItem

class EventMapper {
    fun toEventUiModel(response: EventDetailResponse): EventListing {
        return EventListing(
            wrsId = response.id,
            thumbnailUrl = response.thumbnailUrl,
            title = response.name,
            content = response.subtitle ?: "",
            liveEntryUsers = UserListItem.ListItemFactory.toItems(response.liveEntry)
                .map {
                    // Keeps user items as they are and shows every overflow indicator as dots,
                    // whether the factory produced dots or a count.
                    when (it) {
                        is UserItem -> it
                        MoreDotsItem -> MoreDotsItem
                        is MoreCountItem -> MoreDotsItem
                    }
                },
            userNumber = if (response.owner.isCertified) {
                // Certified owners get no visible participant count.
                DisplayState.OmittedState
            } else {
                // The total is the listed users plus the extra count, so 3 listed users with a
                // moreCount of 10 displays 13.
                DisplayState.DisplayNumber(response.liveEntry.users.size.toLong() + response.liveEntry.moreCount)
            },
            owner = EventOwner(
                photoUrl = response.owner.photoUrl ?: "",
                displayName = response.owner.displayName ?: "",
                isCertified = response.owner.isCertified,
            ),
            openDatetime = response.reservation.openDatetime,
        )
    }
}
