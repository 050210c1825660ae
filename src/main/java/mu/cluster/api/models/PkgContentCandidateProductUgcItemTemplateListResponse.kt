/*
 * Pairs page data with a list of item templates, like the accessory list response but reading the
 * list from a different JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PkgContentCandidateProductUgcItemTemplateListResponse(
    @JsonName(name = "pageData") val pageData: SearchPageData,
    @JsonName(name = "productUgcItemTemplates") val productUgcItemTemplates: List<PkgContentCandidateProductUgcItemTemplateType>
)
