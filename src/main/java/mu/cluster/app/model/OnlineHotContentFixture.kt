/*
 * Provides a factory for OnlineHotContent with a default for every field, so a caller overrides
 * only the fields it cares about.
 */
package mu.cluster.app.model

import app.ui.common.DisplayState
import kotlin.reflect.KClass as FixtureBuilder
import java.time.OffsetDateTime

/**
 * This is an extension on the class reference, called as OnlineHotContent::class.fixture(). Its
 * default is an open Event whose openDateTime is taken fresh at each call, with one player.
 */
fun FixtureBuilder<OnlineHotContent>.fixture(
    thumbnailUrl: String = "",
    title: String = "title",
    isUserCertified: Boolean = false,
    onlineHotContentType: OnlineHotContentType = OnlineHotContentType.Event(
        worldRoomSetId = "xxxx",
        ownerUserProfileIconUrl = "",
        eventOwnerName = "eventOwnerName",
        isOpening = true,
        openDateTime = OffsetDateTime.now()
    ),
    playerPhotoUrls: List<String> = emptyList(),
    userNumber: DisplayState = DisplayState.DisplayNumber(1L),
    isTicketing: Boolean = false,
) = OnlineHotContent(
    thumbnailUrl = thumbnailUrl,
    playerPhotoUrls = playerPhotoUrls,
    title = title,
    isUserCertified = isUserCertified,
    userNumber = userNumber,
    onlineHotContentType = onlineHotContentType,
    isTicketing = isTicketing
)
