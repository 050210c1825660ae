package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/** 所持しているアクセサリ雛形 */
data class OwnAccessoryTemplateForProductizingType(
  /**
   * アクセサリ雛形ID
   *
   */
  @JsonName(name = "accessoryTemplateId")
  val accessoryTemplateId: String,
  /**
   * 非表示にできるかどうか
   *
   */
  @JsonName(name = "canHide")
  val canHide: Boolean,
  /**
   * 登録日
   *
   */
  @JsonName(name = "createdAt")
  val createdAt: OffsetDateTime,
  /**
   * プロダクト化済かどうか
   *
   */
  @JsonName(name = "isProductized")
  val isProductized: Boolean,
  /**
   * アクセサリー名
   *
   */
  @JsonName(name = "name")
  val name: String,
  /**
   * スロットに表示するアイコン画像URL
   *
   */
  @JsonName(name = "slotIconUrl")
  val slotIconUrl: String,
  /**
   * 画像URL
   *
   */
  @JsonName(name = "url")
  val url: String,
  /**
   * プロダクトのUGC ID
   *
   */
  @JsonName(name = "productUgcId")
  val productUgcId: String? = null
)
