/*
 * Moshi-mapped response pairing a store banner with a list of picked-up UGC item template package
 * summaries.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreProductUgcItemTemplateTopResponse(
        @JsonName(name = "banner")
        val banner: StoreProductUgcItemTemplateBannerDataType,
        @JsonName(name = "pickupProductUgcItemTemplatePkgs")
        val pickupProductUgcItemTemplatePkgs: List<StoreProductUgcItemTemplatePkgSummaryType>
) {

}
