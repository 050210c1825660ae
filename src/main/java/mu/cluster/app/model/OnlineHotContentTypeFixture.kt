/*
 * Builds OnlineHotContentType Space and Event values with default arguments. The functions extend
 * the class reference imported under the alias FixtureBuilder, so a caller writes
 * OnlineHotContentType.Space::class.fixture(...) and overrides only the fields that a case needs.
 */
package mu.cluster.app.model

import kotlin.reflect.KClass as FixtureBuilder
import java.time.OffsetDateTime

fun FixtureBuilder<OnlineHotContentType.Space>.fixture(
    worldRoomSetId: String = "worldRoomSetId",
    roomId: String = "roomId",
    tagList: List<String> = listOf(),
    roomServerType: RoomServerType = RoomServerType.PUBLIC,
    isBeta: Boolean = false
): OnlineHotContentType.Space {
    return OnlineHotContentType.Space(
        worldRoomSetId = worldRoomSetId,
        roomId = roomId,
        tagList = tagList,
        isBeta = isBeta,
        roomServerType = roomServerType,
    )
}

/**
 * openDateTime defaults to the clock at each call, so two Event fixtures built without it usually
 * differ and fail data-class equality.
 */
fun FixtureBuilder<OnlineHotContentType.Event>.fixture(
    worldRoomSetId: String = "worldRoomSetId",
    eventOwnerName: String = "",
    isOpening: Boolean = false,
    ownerUserProfileIconUrl: String = "",
    openDateTime: OffsetDateTime = OffsetDateTime.now(),
): OnlineHotContentType.Event {
    return OnlineHotContentType.Event(
        worldRoomSetId = worldRoomSetId,
        ownerUserProfileIconUrl = ownerUserProfileIconUrl,
        eventOwnerName = eventOwnerName,
        isOpening = isOpening,
        openDateTime = openDateTime
    )
}
