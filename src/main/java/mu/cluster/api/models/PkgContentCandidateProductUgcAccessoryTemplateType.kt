/*
 * Describes one accessory template by name, product UGC id and slot icon URL, each a non-nullable
 * string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PkgContentCandidateProductUgcAccessoryTemplateType(
    @JsonName(name = "name") val name: String,
    @JsonName(name = "productUgcId") val productUgcId: String,
    @JsonName(name = "slotIconUrl") val slotIconUrl: String
)
