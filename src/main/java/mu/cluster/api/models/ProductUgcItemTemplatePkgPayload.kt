/*
 * Maps a package's JSON fields to Kotlin with Moshi: price, bundled product UGC ids, name,
 * description and thumbnail.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcItemTemplatePkgPayload(
  @JsonName(name = "ccPrice") val ccPrice: Int,
  @JsonName(name = "contentProductUgcIds") val contentProductUgcIds: List<String>,
  @JsonName(name = "description") val description: String,
  @JsonName(name = "name") val name: String,
  @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
  @JsonName(name = "imageUrls") val imageUrls: List<String>? = null
)
