/*
 * Builds WatchEvent instances for tests, so callers override only the fields they care about.
 */
package mu.cluster.api.models

import java.time.OffsetDateTime
import kotlin.reflect.KClass

/**
 * Each call takes a fresh now() for both timestamps, so repeated fixtures differ. Arguments go to
 * the constructor by position in its own order, and most are Strings, so swapping two would still
 * compile.
 */
fun KClass<WatchEvent>.fixture(
    betaFeature: WatchEvent.BetaFeature = WatchEvent.BetaFeature.NONE,
    user: User = User::class.fixture(),
    title: String = "title",
    openDatetime: OffsetDateTime = OffsetDateTime.now(),
    eventStatus: WatchEvent.EventStatus = WatchEvent.EventStatus.FINISHED,
    thumbnailUrl: String = "thumbnailUrl",
    closeDatetime: OffsetDateTime = OffsetDateTime.now(),
    deepLink: String = "deepLink",
    originalImageUrl: String = "originalImageUrl",
    webUrl: String = "webUrl",
    worldRoomSetId: String = "worldRoomSetId",
) = WatchEvent(
    betaFeature,
    closeDatetime,
    deepLink,
    eventStatus,
    openDatetime,
    originalImageUrl,
    thumbnailUrl,
    title,
    user,
    webUrl,
    worldRoomSetId,
)
