/*
 * Describes one revision of an owned item template as Moshi decodes it from JSON, pairing listing
 * text and images with nested template, publishment and review-detail objects.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Every property is non-null and has no default, so callers must supply each one; imageUrls and
 * reviewDetails may still be empty lists.
 */
data class OwnProductUgcItemTemplateRevisionType(
    @JsonName(name = "categoryId") val categoryId: String,
    @JsonName(name = "categoryName") val categoryName: String,
    @JsonName(name = "ccPrice") val ccPrice: Long,
    @JsonName(name = "description") val description: String,
    @JsonName(name = "imageUrls") val imageUrls: List<String>,
    @JsonName(name = "itemTemplate") val itemTemplate: ProductizedItemTemplateType,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "publishment") val publishment: ProductUgcItemTemplatePublishmentType,
    @JsonName(name = "reviewDetails") val reviewDetails: List<ProductUgcItemTemplateReviewDetailType>,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
) {
}
