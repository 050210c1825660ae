/*
 * Describes one photo by id, original and thumbnail URLs, upload time with offset, owning user id,
 * and metadata references that may be null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

data class PhotoType(
    @p_2(name = "id") val id: String,
    @p_2(name = "originalUrl") val originalUrl: String,
    @p_2(name = "thumbnailUrl") val thumbnailUrl: String,
    @p_2(name = "uploadedAt") val uploadedAt: OffsetDateTime,
    @p_2(name = "userId") val userId: String,
    @p_2(name = "metadataRefs") val metadataRefs: PhotoMetadataRefsType? = null,
)
