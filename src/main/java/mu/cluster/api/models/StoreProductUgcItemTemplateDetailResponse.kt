/*
 * Holds the decoded detail of one store UGC item template as an immutable data class mapped with
 * Moshi. Its nested fields use other model types from this package, such as the template, its
 * revisions, the owner user and related packages.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Each JSON key name matches its Kotlin property name, so renaming a property keeps the wire
 * format unchanged. Every property is non-nullable, so a null or absent value has no
 * representation here.
 */
data class StoreProductUgcItemTemplateDetailResponse(
    @JsonName(name = "categoryId")
    val categoryId: String,
    @JsonName(name = "categoryName")
    val categoryName: String,
    @JsonName(name = "ccPrice")
    val ccPrice: Long,
    @JsonName(name = "description")
    val description: String,
    @JsonName(name = "imageUrls")
    val imageUrls: List<String>,
    @JsonName(name = "isOfficial")
    val isOfficial: Boolean,
    @JsonName(name = "isTicketExchangeable")
    val isTicketExchangeable: Boolean,
    @JsonName(name = "itemTemplate")
    val itemTemplate: ItemTemplateType,
    @JsonName(name = "itemTemplateRevisions")
    val itemTemplateRevisions: List<StoreProductUgcItemTemplateRevisionType>,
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
    @JsonName(name = "relatedProductUgcItemTemplatePkgs")
    val relatedProductUgcItemTemplatePkgs: List<StoreRelatedProductUgcItemTemplatePkgSummaryType>,
    @JsonName(name = "requestUserStatus")
    val requestUserStatus: StoreProductUgcItemTemplateRequestUserStatusType,
    @JsonName(name = "thumbnailUrl")
    val thumbnailUrl: String,
    @JsonName(name = "usedWorldCount")
    val usedWorldCount: Long
)
