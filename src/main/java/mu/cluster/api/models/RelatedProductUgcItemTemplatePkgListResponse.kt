/*
 * Wraps the item template package summaries returned under one JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

public data class RelatedProductUgcItemTemplatePkgListResponse(
    @Json(name = "relatedProductUgcItemTemplatePkgs") val relatedProductUgcItemTemplatePkgs:
        List<RelatedProductUgcItemTemplatePkgSummaryType>,
)
