package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * 使用可能な商品アイテムテンプレートパック情報
 * @param canSeeDetail コンテンツの一覧を表示可能かどうか
 * @param ccPrice 価格（CC）
 * @param contentCount コンテンツ数
 * @param name 商品アイテムテンプレートパック名
 * @param ownerUser 所有ユーザー
 * @param productUgcId 商品ID
 * @param thumbnailUrl サムネイル画像URL
 */
data class UsableProductUgcItemTemplatePkgSummaryType(
  @JsonName(name = "canSeeDetail")
  val canSeeDetail: Boolean,
  @JsonName(name = "ccPrice")
  val ccPrice: Long,
  @JsonName(name = "contentCount")
  val contentCount: Long,
  @JsonName(name = "name")
  val name: String,
  @JsonName(name = "ownerUser")
  val ownerUser: User,
  @JsonName(name = "productUgcId")
  val productUgcId: String,
  @JsonName(name = "thumbnailUrl")
  val thumbnailUrl: String,
)
