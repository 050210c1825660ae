/*
 * Moshi model wrapping the JSON list of product UGC item template categories.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class ProductUgcItemTemplateCategoryListResponse(
    @Json(name = "productUgcItemTemplateCategories") val productUgcItemTemplateCategories: List<ProductUgcItemTemplateCategoryType>
)
