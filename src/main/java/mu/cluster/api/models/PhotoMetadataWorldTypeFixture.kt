/*
 * Builds a PhotoMetadataWorldType where each field defaults to its own name as text, so callers
 * override only what matters.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<PhotoMetadataWorldType>.fixture(
    id: String = "id",
    name: String = "name",
    ownerUserId: String = "ownerUserId",
    thumbnailUrl: String = "thumbnailUrl",
) = PhotoMetadataWorldType(
    id = id,
    name = name,
    ownerUserId = ownerUserId,
    thumbnailUrl = thumbnailUrl
)
