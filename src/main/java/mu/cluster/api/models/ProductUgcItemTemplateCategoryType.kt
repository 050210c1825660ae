/*
 * Moshi model for one template category, mapping JSON id and name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class ProductUgcItemTemplateCategoryType(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String
)
