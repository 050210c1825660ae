package mu.cluster.api.models

import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * 自分の商品UGCアイテムテンプレート型
 *
 * @property ccPrice CC価格
 * @property hasPublishable 公開可能なものがあるか
 * @property isPublic 公開中か
 * @property name 商品UGCアイテムテンプレート名
 * @property productUgcCreatedAt 商品UGCの作成日時
 * @property productUgcId 商品UGCのID
 * @property review レビュー情報
 * @property storeStatus ストアステータス
 * @property thumbnailUrl サムネイルURL
 * @property productUgcFirstPublishedAt 商品UGCの初回公開日時
 * @property soldCount 販売数
 */
data class OwnProductUgcItemTemplatePkgType(
  @Json(name = "ccPrice")
  val ccPrice: Long,
  @Json(name = "hasPublishable")
  val hasPublishable: Boolean,
  @Json(name = "isPublic")
  val isPublic: Boolean,
  @Json(name = "name")
  val name: String,
  @Json(name = "productUgcCreatedAt")
  val productUgcCreatedAt: OffsetDateTime,
  @Json(name = "productUgcId")
  val productUgcId: String,
  @Json(name = "review")
  val review: ProductUgcItemTemplatePkgReviewType,
  @Json(name = "storeStatus")
  val storeStatus: StoreStatus,
  @Json(name = "thumbnailUrl")
  val thumbnailUrl: String,
  @Json(name = "productUgcFirstPublishedAt")
  val productUgcFirstPublishedAt: OffsetDateTime? = null,
  @Json(name = "soldCount")
  val soldCount: Long? = null
) {
  /**
   * Status as sent by the server. Moshi's default enum adapter throws on any string not listed
   * here, so a new server status fails parsing of the whole item.
   */
  enum class StoreStatus(
    val value: String
  ) {
    @Json(name = "UNPUBLISHED")
    UNPUBLISHED("UNPUBLISHED"),
    @Json(name = "PUBLISHED")
    PUBLISHED("PUBLISHED"),
    @Json(name = "PRIVATE")
    PRIVATE("PRIVATE"),
    @Json(name = "STOPPED")
    STOPPED("STOPPED")
  }
}
