/*
 * Builds sample RoomDetail values through an extension on its KClass, called as
 * RoomDetail::class.fixture().
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

/**
 * Each default is the field's own name as text; pass null to get an absent field.
 */
fun FixtureBuilder<RoomDetail>.fixture(
    description: String? = "description",
    hashtag: String? = "hashtag",
    originalPhotoUrl: String? = "originalPhotoUrl",
    photoUrl: String? = "photoUrl",
    subtitle: String? = "subtitle",
) = RoomDetail(
        description = description,
        hashtag = hashtag,
        originalPhotoUrl = originalPhotoUrl,
        photoUrl = photoUrl,
        subtitle = subtitle,
)
