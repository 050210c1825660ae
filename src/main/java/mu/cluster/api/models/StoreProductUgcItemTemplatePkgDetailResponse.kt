/*
 * Describes the JSON body of a store package detail as an immutable Kotlin value that Moshi fills
 * by matching annotated keys, with nested contents, owner and request status held in their own
 * model types.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * The alias p_2 is Moshi's Json annotation, whose name argument sets the JSON key for each
 * property; every property is non-nullable with no default, so the constructor needs a value for
 * each one.
 */
data class StoreProductUgcItemTemplatePkgDetailResponse(
    @p_2(name = "ccPrice") val ccPrice: Long,
    @p_2(name = "ccPriceDiscounted") val ccPriceDiscounted: Long,
    @p_2(name = "contentCount") val contentCount: Long,
    @p_2(name = "contents") val contents: List<StorePkgContentProductUgcItemTemplateSummaryType>,
    @p_2(name = "description") val description: String,
    @p_2(name = "imageUrls") val imageUrls: List<String>,
    @p_2(name = "isOfficial") val isOfficial: Boolean,
    @p_2(name = "name") val name: String,
    @p_2(name = "notForSale") val notForSale: Boolean,
    @p_2(name = "ownerUser") val ownerUser: User,
    @p_2(name = "productRevsetId") val productRevsetId: String,
    @p_2(name = "productUgcId") val productUgcId: String,
    @p_2(name = "requestUserStatus") val requestUserStatus: StoreProductUgcItemTemplatePkgRequestUserStatusType,
    @p_2(name = "thumbnailUrl") val thumbnailUrl: String,
    @p_2(name = "usedWorldCount") val usedWorldCount: Long,
)
