/*
 * Moshi-mapped summary of one related UGC item template package, with the same five fields and
 * types as the accessory template summary.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Every JSON key named in the annotations is the same as its property name.
 */
data class StoreRelatedProductUgcItemTemplatePkgSummaryType(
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
) {
}
