/*
 * Summarizes an owned item template as Moshi decodes it from JSON keys spelled like each property,
 * with its store state held in a nested enum.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * Callers may omit the last two properties, which default to null; the OffsetDateTime fields need
 * a java.time adapter, which Moshi does not build in.
 */
data class OwnProductUgcItemTemplateType(
    @JsonName(name = "ccPrice") val ccPrice: Long,
    @JsonName(name = "hasPublishable") val hasPublishable :Boolean,
    @JsonName(name = "isPublic") val isPublic :Boolean,
    @JsonName(name = "name") val name :String,
    @JsonName(name = "productUgcCreatedAt") val productUgcCreatedAt :OffsetDateTime,
    @JsonName(name = "productUgcId") val productUgcId :String,
    @JsonName(name = "review") val review :ProductUgcItemTemplateReviewType,
    @JsonName(name = "storeStatus") val storeStatus :StoreStatus,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl :String,
    @JsonName(name = "productUgcFirstPublishedAt") val productUgcFirstPublishedAt: OffsetDateTime? = null,
    @JsonName(name = "soldCount") val soldCount: Long? = null,
) {
    /**
     * Value repeats each JSON name, for example STOPPED.value is "STOPPED".
     */
    enum class StoreStatus (val value: String) {
        @JsonName(name = "UNPUBLISHED")
        UNPUBLISHED("UNPUBLISHED"),

        @JsonName(name = "PUBLISHED")
        PUBLISHED("PUBLISHED"),

        @JsonName(name = "PRIVATE")
        PRIVATE("PRIVATE"),

        @JsonName(name = "STOPPED")
        STOPPED("STOPPED"),
    }
}
