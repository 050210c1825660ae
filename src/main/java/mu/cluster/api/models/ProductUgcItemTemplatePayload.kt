/*
 * Moshi request payload naming a category, item template, name and description, with an Int
 * ccPrice.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

/**
 * imageUrls defaults to null, and by default Moshi then omits that key when writing JSON.
 */
data class ProductUgcItemTemplatePayload(
    @Json(name = "categoryId")
    val categoryId: String,
    @Json(name = "ccPrice")
    val ccPrice: Int,
    @Json(name = "description")
    val description: String,
    @Json(name = "itemTemplateId")
    val itemTemplateId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "imageUrls")
    val imageUrls: List<String>? = null
)
