/*
 * One item of a package as Moshi reads it from JSON, with its name, id, thumbnail URL and store
 * status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcItemTemplatePkgContent(
  @JsonName(name = "name") val name: String,
  @JsonName(name = "productUgcId") val productUgcId: String,
  @JsonName(name = "storeStatus") val storeStatus: StoreStatus,
  @JsonName(name = "thumbnailUrl") val thumbnailUrl: String
) {
  enum class StoreStatus(val value: String) {
    @JsonName(name = "UNPUBLISHED")
    UNPUBLISHED(value = "UNPUBLISHED"),
    @JsonName(name = "PUBLISHED")
    PUBLISHED(value = "PUBLISHED"),
    @JsonName(name = "PRIVATE")
    PRIVATE(value = "PRIVATE"),
    @JsonName(name = "STOPPED")
    STOPPED(value = "STOPPED");
  }
}
