package mu.cluster.api.models

import json.JsonName

data class StoreProductUgcItemTemplateDetailResponse(
    @JsonName("categoryId")
    val categoryId: String,
    @JsonName("categoryName")
    val categoryName: String,
    @JsonName("ccPrice")
    val ccPrice: Long,
    @JsonName("description")
    val description: String,
    @JsonName("imageUrls")
    val imageUrls: List<String>,
    @JsonName("isOfficial")
    val isOfficial: Boolean,
    @JsonName("isTicketExchangeable")
    val isTicketExchangeable: Boolean,
    @JsonName("itemTemplate")
    val itemTemplate: ItemTemplateType,
    @JsonName("itemTemplateRevisions")
    val itemTemplateRevisions: List<StoreProductUgcItemTemplateRevisionType>,
    @JsonName("name")
    val name: String,
    @JsonName("notForSale")
    val notForSale: Boolean,
    @JsonName("ownerUser")
    val ownerUser: User,
    @JsonName("productRevsetId")
    val productRevsetId: String,
    @JsonName("productUgcId")
    val productUgcId: String,
    @JsonName("relatedProductUgcItemTemplatePkgs")
    val relatedProductUgcItemTemplatePkgs: List<StoreRelatedProductUgcItemTemplatePkgSummaryType>,
    @JsonName("requestUserStatus")
    val requestUserStatus: StoreProductUgcItemTemplateRequestUserStatusType,
    @JsonName("thumbnailUrl")
    val thumbnailUrl: String,
    @JsonName("usedWorldCount")
    val usedWorldCount: Long
)
