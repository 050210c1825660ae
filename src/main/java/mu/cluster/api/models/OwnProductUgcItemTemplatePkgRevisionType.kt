package mu.cluster.api.models

import com.squareup.moshi.Json

/**
 * 自分の商品UGCアイテムテンプレートパッケージのリビジョン型
 *
 * @property ccPrice CC価格
 * @property contents コンテンツ一覧
 * @property description 説明文
 * @property imageUrls 画像URL一覧
 * @property name 商品UGCアイテムテンプレート名
 * @property publishment 公開設定
 * @property reviewDetails レビュー詳細一覧
 * @property thumbnailUrl サムネイルURL
 */
data class OwnProductUgcItemTemplatePkgRevisionType(
  @Json(name = "ccPrice")
  val ccPrice: Long,
  @Json(name = "contents")
  val contents: List<ProductUgcItemTemplatePkgContent>,
  @Json(name = "description")
  val description: String,
  @Json(name = "imageUrls")
  val imageUrls: List<String>,
  @Json(name = "name")
  val name: String,
  @Json(name = "publishment")
  val publishment: ProductUgcItemTemplatePkgPublishmentType,
  @Json(name = "reviewDetails")
  val reviewDetails: List<ProductUgcItemTemplatePkgReviewDetailType>,
  @Json(name = "thumbnailUrl")
  val thumbnailUrl: String
)
