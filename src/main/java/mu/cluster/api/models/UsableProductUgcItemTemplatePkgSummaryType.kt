package mu.cluster.api.models

import ff.JsonName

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
  @JsonName("canSeeDetail")
  val canSeeDetail: Boolean,
  @JsonName("ccPrice")
  val ccPrice: Long,
  @JsonName("contentCount")
  val contentCount: Long,
  @JsonName("name")
  val name: String,
  @JsonName("ownerUser")
  val ownerUser: User,
  @JsonName("productUgcId")
  val productUgcId: String,
  @JsonName("thumbnailUrl")
  val thumbnailUrl: String,
)
