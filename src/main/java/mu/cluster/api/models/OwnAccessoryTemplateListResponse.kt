package mu.cluster.api.models

import ff.JsonName

/**
 * One page of owned accessory templates with store info, plus paging data.
 */
data class OwnAccessoryTemplateListResponse(
  /**
   * 所持しているアクセサリ雛形一覧
   *
   */
  @JsonName("ownAccessoryTemplates")
  val ownAccessoryTemplates: List<AccessoryTemplateWithStoreType>,
  /** ページング情報のデータ */
  @JsonName("pageData")
  val pageData: SearchPageData
)
