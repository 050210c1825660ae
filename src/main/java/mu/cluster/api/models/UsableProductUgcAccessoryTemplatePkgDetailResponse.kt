/*
 * Carries the detail of one template package as Moshi decodes it, including its owner, its
 * thumbnail and a summary of each content item.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Nothing ties contentCount to the size of contents, because each value is kept exactly as the
 * payload sends it.
 */
data class UsableProductUgcAccessoryTemplatePkgDetailResponse(
    @JsonName(name = "canSeeDetail")
    val canSeeDetail: Boolean,
    @JsonName(name = "contentCount")
    val contentCount: Long,
    @JsonName(name = "contents")
    val contents: List<UsablePkgContentProductUgcAccessoryTemplateSummaryType>,
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "ownerUser")
    val ownerUser: User,
    @JsonName(name = "productUgcId")
    val productUgcId: String,
    @JsonName(name = "thumbnailUrl")
    val thumbnailUrl: String
)
