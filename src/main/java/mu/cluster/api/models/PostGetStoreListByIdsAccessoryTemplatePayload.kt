/*
 * Request body holding a required, non-null list of id strings under JSON key
 * "accessoryTemplateIds".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostGetStoreListByIdsAccessoryTemplatePayload(
    @JsonName(name = "accessoryTemplateIds") val accessoryTemplateIds: List<String>
)
