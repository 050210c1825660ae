/*
 * One page of owned accessory templates with their productization status, plus the paging data for
 * that page.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class OwnAccessoryTemplateForProductizingListResponse(
  /**
   * 所持しているアクセサリ雛形一覧
   *
   */
  @JsonName(name = "ownAccessoryTemplates")
  val ownAccessoryTemplates: List<OwnAccessoryTemplateForProductizingType>,
  /** ページング情報のデータ */
  @JsonName(name = "pageData")
  val pageData: SearchPageData
)
