/*
 * Describes one item template by name, product UGC id and thumbnail URL, where the accessory
 * template has a slot icon URL.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PkgContentCandidateProductUgcItemTemplateType(
    @JsonName(name = "name") val name: String,
    @JsonName(name = "productUgcId") val productUgcId: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String
)
