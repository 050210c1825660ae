/*
 * Wraps one non-nullable list of RelatedProductUgcAccessoryTemplatePkgSummaryType entries under
 * the relatedProductUgcAccessoryTemplatePkgs key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RelatedProductUgcAccessoryTemplatePkgListResponse (
    @JsonName(name = "relatedProductUgcAccessoryTemplatePkgs") val relatedProductUgcAccessoryTemplatePkgs: List<RelatedProductUgcAccessoryTemplatePkgSummaryType>
)
