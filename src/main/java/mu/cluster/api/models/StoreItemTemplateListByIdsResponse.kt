/*
 * Carries store item templates that Moshi decodes from the itemTemplates JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreItemTemplateListByIdsResponse(
  @JsonName(name = "itemTemplates")
  val itemTemplates: List<StoreItemTemplateType>
)
