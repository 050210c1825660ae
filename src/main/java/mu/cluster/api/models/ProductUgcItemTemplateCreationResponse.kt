/*
 * Moshi model reading a single productUgcId string from a JSON object.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class ProductUgcItemTemplateCreationResponse(
    @Json(name = "productUgcId") val productUgcId: String
)
