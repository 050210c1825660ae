/*
 * Holds one store summary of a user-made item template: its price, sale and ticket-exchange flags,
 * owner, name, thumbnail and template data. Moshi's Json annotation, imported as p_2, binds each
 * property to the JSON key of the same name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Every property except requestUserStatus is non-null and has no default, while requestUserStatus
 * defaults to null.
 */
data class StorePkgContentProductUgcItemTemplateSummaryV2Type(
    @p_2(name = "categoryType")
    public val categoryType: ProductUgcItemTemplateCategoryType,
    @p_2(name = "ccPrice")
    public val ccPrice: Long,
    @p_2(name = "isTicketExchangeable")
    public val isTicketExchangeable: Boolean,
    @p_2(name = "itemTemplate")
    public val itemTemplate: ItemTemplateType,
    @p_2(name = "name")
    public val name: String,
    @p_2(name = "notForSale")
    public val notForSale: Boolean,
    @p_2(name = "ownerUser")
    public val ownerUser: User,
    @p_2(name = "productRevsetId")
    public val productRevsetId: String,
    @p_2(name = "productUgcId")
    public val productUgcId: String,
    @p_2(name = "thumbnailUrl")
    public val thumbnailUrl: String,
    @p_2(name = "requestUserStatus")
    public val requestUserStatus: StoreProductUgcItemTemplateRequestUserStatusType? = null,
)
