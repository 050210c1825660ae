/*
 * Moshi model pairing one banner with a list of pickup accessory template package summaries, each
 * field read from the JSON key named in its annotation.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcAccessoryTemplateTopResponse(
    @JsonName(name = "banner") val banner: StoreProductUgcAccessoryTemplateBannerDataType,
    @JsonName(name = "pickupProductUgcAccessoryTemplatePkgs") val pickupProductUgcAccessoryTemplatePkgs: List<StoreProductUgcAccessoryTemplatePkgSummaryType>
)
