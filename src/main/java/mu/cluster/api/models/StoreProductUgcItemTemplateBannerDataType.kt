/*
 * Moshi model holding a banner's destination and image URLs as two non-null strings, read from the
 * annotated JSON keys.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcItemTemplateBannerDataType(
    @JsonName(name = "destinationUrl") val destinationUrl: String,
    @JsonName(name = "imageUrl") val imageUrl: String
)
