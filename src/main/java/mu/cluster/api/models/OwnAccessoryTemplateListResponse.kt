/*
 * Owned accessory templates as AccessoryTemplateWithStoreType entries, returned with
 * SearchPageData paging information for the list.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class OwnAccessoryTemplateListResponse(
  /**
   * 所持しているアクセサリ雛形一覧
   *
   */
  @JsonName(name = "ownAccessoryTemplates")
  val ownAccessoryTemplates: List<AccessoryTemplateWithStoreType>,
  /** ページング情報のデータ */
  @JsonName(name = "pageData")
  val pageData: SearchPageData
)
