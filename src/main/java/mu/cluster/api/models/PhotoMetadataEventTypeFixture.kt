/*
 * Builds a PhotoMetadataEventType for tests. Each string defaults to its own property name, so any
 * field left unset shows up as that literal.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass

fun KClass<PhotoMetadataEventType>.fixture(
    id: String = "id",
    name: String = "name",
    ownerUserId: String = "ownerUserId",
    thumbnailUrl: String = "thumbnailUrl",
) = PhotoMetadataEventType(
    id,
    name,
    ownerUserId,
    thumbnailUrl,
)
