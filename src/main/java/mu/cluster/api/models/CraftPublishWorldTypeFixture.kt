/*
 * Test-data builder for CraftPublishedWorldType with public, social, zero-count defaults, which
 * the CraftDetailResponse fixture uses for publishedWorld.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

/**
 * Arguments pass positionally in this list's order, so the constructor's parameter order must
 * match.
 */
fun KClass<CraftPublishedWorldType>.fixture(
    allowEvent: Boolean = true,
    category: CraftPublishedWorldType.Category = CraftPublishedWorldType.Category.SOCIAL,
    eventEntryCount: Long = 0,
    id: String = "id",
    likeCount: Long = 0,
    name: String = "name",
    originalImageUrl: String = "originalImageUrl",
    playCount: Long = 0,
    privacyType: CraftPublishedWorldType.PrivacyType = CraftPublishedWorldType.PrivacyType.PUBLIC,
    thumbnailUrl: String = "thumbnailUrl",
    description: String? = "description",
) = CraftPublishedWorldType(
    allowEvent,
    category,
    eventEntryCount,
    id,
    likeCount,
    name,
    originalImageUrl,
    playCount,
    privacyType,
    thumbnailUrl,
    description
)
