/*
 * Moshi model of template data for editing, combining category, price, description, images, a
 * nested ProductizedItemTemplateType, name, creation time, id and thumbnail.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * No field is nullable or has a default, so with Moshi's Kotlin adapters a missing key fails
 * parsing; productUgcCreatedAt needs an OffsetDateTime adapter registered on Moshi.
 */
data class ProductUgcItemTemplateForEditingResponse(
    @Json(name = "categoryId") val categoryId: String,
    @Json(name = "categoryName") val categoryName: String,
    @Json(name = "ccPrice") val ccPrice: Long,
    @Json(name = "description") val description: String,
    @Json(name = "imageUrls") val imageUrls: List<String>,
    @Json(name = "itemTemplate") val itemTemplate: ProductizedItemTemplateType,
    @Json(name = "name") val name: String,
    @Json(name = "productUgcCreatedAt") val productUgcCreatedAt: OffsetDateTime,
    @Json(name = "productUgcId") val productUgcId: String,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String
)
