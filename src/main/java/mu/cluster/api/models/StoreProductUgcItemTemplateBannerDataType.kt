package mu.cluster.api.models

import ff.JsonName

/**
 * Both URLs are non-null Strings, so a payload missing either key cannot build this banner.
 */
data class StoreProductUgcItemTemplateBannerDataType(
    @JsonName(name = "destinationUrl") val destinationUrl: String,
    @JsonName(name = "imageUrl") val imageUrl: String
)
