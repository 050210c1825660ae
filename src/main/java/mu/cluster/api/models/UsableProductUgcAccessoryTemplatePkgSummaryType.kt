/*
 * Summarizes one template package for list pages: it has every field of the detail response except
 * the contents list, and adds ccPrice.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * The code applies no conversion to ccPrice; it keeps the Long exactly as the payload sends it.
 */
data class UsableProductUgcAccessoryTemplatePkgSummaryType(
    @JsonName(name = "canSeeDetail")
    val canSeeDetail: Boolean,
    @JsonName(name = "ccPrice")
    val ccPrice: Long,
    @JsonName(name = "contentCount")
    val contentCount: Long,
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "ownerUser")
    val ownerUser: User,
    @JsonName(name = "productUgcId")
    val productUgcId: String,
    @JsonName(name = "thumbnailUrl")
    val thumbnailUrl: String
)
