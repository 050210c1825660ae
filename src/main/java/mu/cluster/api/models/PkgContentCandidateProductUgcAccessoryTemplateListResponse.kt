/*
 * Pairs page data with a list of accessory templates; Moshi's Json annotation, imported as
 * JsonName, binds each property to its JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PkgContentCandidateProductUgcAccessoryTemplateListResponse(
    @JsonName(name = "pageData") val pageData: SearchPageData,
    @JsonName(name = "productUgcAccessoryTemplates") val productUgcAccessoryTemplates: List<PkgContentCandidateProductUgcAccessoryTemplateType>
)
