package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * @property requestUserStatus リクエストユーザーがこのテンプレートに対して持つユーザー固有の状態
 */
public data class StorePkgContentProductUgcItemTemplateSummaryType(
    @JsonName(name = "canSeeDetail")
    val canSeeDetail: Boolean,
    @JsonName(name = "categoryType")
    val categoryType: ProductUgcItemTemplateCategoryType,
    @JsonName(name = "ccPrice")
    val ccPrice: Long,
    @JsonName(name = "isTicketExchangeable")
    val isTicketExchangeable: Boolean,
    @JsonName(name = "itemTemplate")
    val itemTemplate: ItemTemplateType,
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "notForSale")
    val notForSale: Boolean,
    @JsonName(name = "ownerUser")
    val ownerUser: User,
    @JsonName(name = "productRevsetId")
    val productRevsetId: String,
    @JsonName(name = "productUgcId")
    val productUgcId: String,
    @JsonName(name = "requestUserStatus")
    val requestUserStatus: StoreProductUgcItemTemplateRequestUserStatusType,
    @JsonName(name = "thumbnailUrl")
    val thumbnailUrl: String,

    ) {
}
