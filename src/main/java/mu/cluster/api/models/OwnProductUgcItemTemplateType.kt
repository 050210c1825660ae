package mu.cluster.api.models

import ff.JsonName
import java.time.OffsetDateTime

/**
 * Only productUgcFirstPublishedAt and soldCount are nullable with null defaults, so payloads may
 * omit them. Every other key must be present.
 */
data class OwnProductUgcItemTemplateType(
    @JsonName("ccPrice") val ccPrice: Long,
    @JsonName("hasPublishable") val hasPublishable :Boolean,
    @JsonName("isPublic") val isPublic :Boolean,
    @JsonName("name") val name :String,
    @JsonName("productUgcCreatedAt") val productUgcCreatedAt :OffsetDateTime,
    @JsonName("productUgcId") val productUgcId :String,
    @JsonName("review") val review :ProductUgcItemTemplateReviewType,
    @JsonName("storeStatus") val storeStatus :StoreStatus,
    @JsonName("thumbnailUrl") val thumbnailUrl :String,
    @JsonName("productUgcFirstPublishedAt") val productUgcFirstPublishedAt: OffsetDateTime? = null,
    @JsonName("soldCount") val soldCount: Long? = null,
) {
    enum class StoreStatus (val value: String) {
        @JsonName("UNPUBLISHED")
        UNPUBLISHED("UNPUBLISHED"),

        @JsonName("PUBLISHED")
        PUBLISHED("PUBLISHED"),

        @JsonName("PRIVATE")
        PRIVATE("PRIVATE"),

        @JsonName("STOPPED")
        STOPPED("STOPPED"),
    }
}
