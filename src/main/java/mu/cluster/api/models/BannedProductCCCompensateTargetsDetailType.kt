/*
 * Moshi maps this row for one compensation target of a banned product: the amount, the purchase
 * detail id, the user, and the UGC product given by id and kind.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class BannedProductCCCompensateTargetsDetailType(
  @Json(name = "compensateAmount")
  val compensateAmount: Long,
  @Json(name = "productPurchaseDetailID")
  val productPurchaseDetailID: Long,
  @Json(name = "productUgcId")
  val productUgcId: String,
  @Json(name = "productUgcType")
  val productUgcType: ProductUgcType,
  @Json(name = "userId")
  val userId: String,
) {
  /**
   * Wire values are PascalCase while the constants are upper-snake, so the Json annotation, not
   * the constant name, is what decoding matches.
   */
  enum class ProductUgcType(val value: String) {
    @Json(name = "ProductUgcItemTemplate")
    PRODUCT_UGC_ITEM_TEMPLATE("ProductUgcItemTemplate"),
    @Json(name = "ProductUgcItemTemplatePkg")
    PRODUCT_UGC_ITEM_TEMPLATE_PKG("ProductUgcItemTemplatePkg"),
    @Json(name = "ProductUgcAccessoryTemplate")
    PRODUCT_UGC_ACCESSORY_TEMPLATE("ProductUgcAccessoryTemplate"),
    @Json(name = "ProductUgcAccessoryTemplatePkg")
    PRODUCT_UGC_ACCESSORY_TEMPLATE_PKG("ProductUgcAccessoryTemplatePkg"),
  }
}
