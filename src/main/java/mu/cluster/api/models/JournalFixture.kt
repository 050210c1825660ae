/*
 * Builds a JournalType from overridable arguments, each with a default, and nests a
 * JournalMediaPhotoType fixture for the photo.
 */
package mu.cluster.api.models

import java.time.OffsetDateTime
import kotlin.reflect.KClass

/**
 * publishedAt defaults to OffsetDateTime.now() evaluated on each call, so two default-built
 * journals usually compare unequal.
 */
fun KClass<JournalType>.fixture(
    body: String = "body",
    id: String = "id",
    isLiked: Boolean = false,
    likeCount: Long = 0,
    photo: JournalMediaPhotoType = JournalMediaPhotoType::class.fixture(),
    publishedAt: OffsetDateTime = OffsetDateTime.now(),
    userId: String = "userId",
    canHide: Boolean = false,
): JournalType =
    JournalType(
        body = body,
        id = id,
        isLiked = isLiked,
        likeCount = likeCount,
        photo = photo,
        publishedAt = publishedAt,
        userId = userId,
        canHide = canHide,
    )
