package mu.cluster.api.models

import ff.JsonName
import java.time.OffsetDateTime

/** 所持しているアクセサリ雛形 */
data class OwnAccessoryTemplateForProductizingType(
  /**
   * アクセサリ雛形ID
   *
   */
  @JsonName("accessoryTemplateId")
  val accessoryTemplateId: String,
  /**
   * 非表示にできるかどうか
   *
   */
  @JsonName("canHide")
  val canHide: Boolean,
  /**
   * 登録日
   *
   */
  @JsonName("createdAt")
  val createdAt: OffsetDateTime,
  /**
   * プロダクト化済かどうか
   *
   */
  @JsonName("isProductized")
  val isProductized: Boolean,
  /**
   * アクセサリー名
   *
   */
  @JsonName("name")
  val name: String,
  /**
   * スロットに表示するアイコン画像URL
   *
   */
  @JsonName("slotIconUrl")
  val slotIconUrl: String,
  /**
   * 画像URL
   *
   */
  @JsonName("url")
  val url: String,
  /**
   * プロダクトのUGC ID
   *
   */
  @JsonName("productUgcId")
  val productUgcId: String? = null
)
