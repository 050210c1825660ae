/*
 * Mirrors the accessory summary field for field for item template packages, and is the element
 * type of RelatedProductUgcItemTemplatePkgListResponse.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

public data class RelatedProductUgcItemTemplatePkgSummaryType(
    @Json(name = "isSetPrivateRelatedPkg") val isSetPrivateRelatedPkg: Boolean,
    @Json(name = "name") val name: String,
    @Json(name = "productUgcId") val productUgcId: String,
    @Json(name = "storeStatus") val storeStatus: StoreStatus,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String,
) {
    /**
     * This enum is separate from the accessory one, so the two cannot be swapped without
     * conversion, though both hold identical names.
     */
    public enum class StoreStatus(public val value: String) {
        @Json(name = "UNPUBLISHED") UNPUBLISHED("UNPUBLISHED"),
        @Json(name = "PUBLISHED") PUBLISHED("PUBLISHED"),
        @Json(name = "PRIVATE") PRIVATE("PRIVATE"),
        @Json(name = "STOPPED") STOPPED("STOPPED"),
    }
}
