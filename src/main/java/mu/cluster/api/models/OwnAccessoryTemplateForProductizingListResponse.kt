package mu.cluster.api.models

import ff.JsonName

/**
 * One page of owned accessory templates, with productization state, paired with its paging data.
 */
data class OwnAccessoryTemplateForProductizingListResponse(
  /**
   * 所持しているアクセサリ雛形一覧
   *
   */
  @JsonName("ownAccessoryTemplates")
  val ownAccessoryTemplates: List<OwnAccessoryTemplateForProductizingType>,
  /** ページング情報のデータ */
  @JsonName("pageData")
  val pageData: SearchPageData
)
