/*
 * Maps one store item-template summary to and from JSON through Moshi, tying each property to its
 * annotated key and nesting the category, item template, owner and request-user status as other
 * model types.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Unlike the package summary, it carries the full item template and a ticket flag but no
 * discounted price or content count.
 */
public data class StoreProductUgcItemTemplateSummaryType(
    @JsonName(name = "categoryType") public val categoryType: ProductUgcItemTemplateCategoryType,
    @JsonName(name = "ccPrice") public val ccPrice: Long,
    @JsonName(name = "isTicketExchangeable") public val isTicketExchangeable: Boolean,
    @JsonName(name = "itemTemplate") public val itemTemplate: mu.cluster.api.models.ItemTemplateType,
    @JsonName(name = "name") public val name: String,
    @JsonName(name = "notForSale") public val notForSale: Boolean,
    @JsonName(name = "ownerUser") public val ownerUser: mu.cluster.api.models.User,
    @JsonName(name = "productRevsetId") public val productRevsetId: String,
    @JsonName(name = "productUgcId") public val productUgcId: String,
    @JsonName(name = "requestUserStatus") public val requestUserStatus: StoreProductUgcItemTemplateRequestUserStatusType,
    @JsonName(name = "thumbnailUrl") public val thumbnailUrl: String,
)
