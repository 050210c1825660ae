/*
 * Carries one product summary between JSON and Kotlin through Moshi, binding each property to the
 * key in its annotation and nesting the owner and request-user status as other model objects.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Every property is non-null with no default, so a Kotlin-aware Moshi adapter rejects JSON that
 * lacks any key or holds null.
 */
public data class StoreProductUgcItemTemplatePkgSummaryType(
    @JsonName(name = "ccPrice") public val ccPrice: Long,
    @JsonName(name = "ccPriceDiscounted") public val ccPriceDiscounted: Long,
    @JsonName(name = "contentCount") public val contentCount: Long,
    @JsonName(name = "name") public val name: String,
    @JsonName(name = "notForSale") public val notForSale: Boolean,
    @JsonName(name = "ownerUser") public val ownerUser: mu.cluster.api.models.User,
    @JsonName(name = "productRevsetId") public val productRevsetId: String,
    @JsonName(name = "productUgcId") public val productUgcId: String,
    @JsonName(name = "requestUserStatus") public val requestUserStatus: StoreProductUgcItemTemplatePkgRequestUserStatusType,
    @JsonName(name = "thumbnailUrl") public val thumbnailUrl: String,
)
