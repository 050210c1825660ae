/*
 * Describes one entry of an accessory template package as shown in the store, including its
 * publication state.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ProductUgcAccessoryTemplatePkgContent(
  @JsonName(name = "name") val name: String,
  @JsonName(name = "productUgcId") val productUgcId: String,
  @JsonName(name = "slotIconUrl") val slotIconUrl: String,
  @JsonName(name = "storeStatus") val storeStatus: StoreStatus
) {
  /**
   * Each constant holds its wire string twice, once in the annotation Moshi reads and once in
   * value for code needing raw text.
   */
  enum class StoreStatus(val value: String) {
    @JsonName(name = "UNPUBLISHED") UNPUBLISHED("UNPUBLISHED"),
    @JsonName(name = "PUBLISHED") PUBLISHED("PUBLISHED"),
    @JsonName(name = "PRIVATE") PRIVATE("PRIVATE"),
    @JsonName(name = "STOPPED") STOPPED("STOPPED")
  }
}
