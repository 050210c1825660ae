/*
 * Pairs a required banner image URL with the URL the banner links to.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class StoreProductUgcAccessoryTemplateBannerDataType(
    @p_2(name = "destinationUrl")
    public val destinationUrl: String,
    @p_2(name = "imageUrl")
    public val imageUrl: String,
)
