/*
 * Holds a Moshi-decoded response whose accessoryTemplates JSON key fills one non-null list.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class StoreAccessoryTemplateListByIdsResponse(
  @JsonName(name = "accessoryTemplates")
  val accessoryTemplates: List<AccessoryTemplateWithStoreType>
)
