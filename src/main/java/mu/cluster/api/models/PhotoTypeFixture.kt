/*
 * Builds a PhotoType with each string field defaulting to its own name.
 */
package mu.cluster.api.models

import java.time.OffsetDateTime
import kotlin.reflect.KClass

/**
 * uploadedAt reads the clock on every call, so two default fixtures can differ; metadataRefs
 * defaults to a filled fixture rather than null.
 */
fun KClass<PhotoType>.fixture(
    id: String = "id",
    originalUrl: String = "originalUrl",
    thumbnailUrl: String = "thumbnailUrl",
    uploadedAt: OffsetDateTime = OffsetDateTime.now(),
    userId: String = "userId",
    metadataRefs: PhotoMetadataRefsType? = PhotoMetadataRefsType::class.fixture(),
) = PhotoType(
    id = id,
    originalUrl = originalUrl,
    thumbnailUrl = thumbnailUrl,
    uploadedAt = uploadedAt,
    userId = userId,
    metadataRefs = metadataRefs,
)
