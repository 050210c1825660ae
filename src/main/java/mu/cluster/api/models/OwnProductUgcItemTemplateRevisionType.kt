package mu.cluster.api.models

import ff.JsonName

data class OwnProductUgcItemTemplateRevisionType(
    @JsonName("categoryId") val categoryId: String,
    @JsonName("categoryName") val categoryName: String,
    @JsonName("ccPrice") val ccPrice: Long,
    @JsonName("description") val description: String,
    @JsonName("imageUrls") val imageUrls: List<String>,
    @JsonName("itemTemplate") val itemTemplate: ProductizedItemTemplateType,
    @JsonName("name") val name: String,
    @JsonName("publishment") val publishment: ProductUgcItemTemplatePublishmentType,
    @JsonName("reviewDetails") val reviewDetails: List<ProductUgcItemTemplateReviewDetailType>,
    @JsonName("thumbnailUrl") val thumbnailUrl: String,
) {
}
