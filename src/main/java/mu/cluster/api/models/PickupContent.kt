/*
 * Default builders for the three PickupContent variants Event, World and ExternalLink. Titles and
 * display names default to "test", and URLs and deeplinks default to empty strings.
 */
package mu.cluster.api.models

import java.time.OffsetDateTime
import kotlin.reflect.KClass
import mu.cluster.app.data.db.entity.EventStatus
import mu.cluster.app.model.PickupContent

/**
 * The open time is read from the clock first and the close time is read again afterward plus four
 * hours, so the window is at least four hours long. Status defaults to InPreparation and the user
 * to certified.
 */
fun KClass<PickupContent.Event>.fixture(
    title: String = "test",
    thumbnailUrl: String = "",
    deeplink: String = "",
    openDateTime: OffsetDateTime = OffsetDateTime.now(),
    closeDatetime: OffsetDateTime = OffsetDateTime.now().plusHours(4),
    userDisplayName: String = "test",
    userProfileIconUrl: String = "",
    isCertifiedUser: Boolean = true,
    eventStatus: EventStatus = EventStatus.InPreparation
) = PickupContent.Event(
    title = title,
    thumbnailUrl = thumbnailUrl,
    deeplink = deeplink,
    openDateTime = openDateTime,
    closeDatetime = closeDatetime,
    userDisplayName = userDisplayName,
    userProfileIconUrl = userProfileIconUrl,
    isCertifiedUser = isCertifiedUser,
    eventStatus = eventStatus
)

/**
 * World takes the same user fields as Event but no dates or status.
 */
fun KClass<PickupContent.World>.fixture(
    title: String = "test",
    thumbnailUrl: String = "",
    deeplink: String = "",
    userDisplayName: String = "test",
    userProfileIconUrl: String = "",
    isCertifiedUser: Boolean = true,
) = PickupContent.World(
    title = title,
    thumbnailUrl = thumbnailUrl,
    deeplink = deeplink,
    userDisplayName = userDisplayName,
    userProfileIconUrl = userProfileIconUrl,
    isCertifiedUser = isCertifiedUser,
)

/**
 * ExternalLink takes only a title, thumbnail URL and deeplink, with the same defaults as the other
 * builders.
 */
fun KClass<PickupContent.ExternalLink>.fixture(
    title: String = "test",
    thumbnailUrl: String = "",
    deeplink: String = ""
) = PickupContent.ExternalLink(
    title = title,
    thumbnailUrl = thumbnailUrl,
    deeplink = deeplink
)
