/*
 * Moshi-mapped summary of one related UGC accessory template package, with its owner, display
 * name, thumbnail URL and content count.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Every JSON key named in the annotations is the same as its property name.
 */
data class StoreRelatedProductUgcAccessoryTemplatePkgSummaryType(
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
