/*
 * Request body holding a required, non-null list of id strings under JSON key "itemTemplateIds".
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostGetLocationsItemTemplatePayload(
    @JsonName(name = "itemTemplateIds") val itemTemplateIds: List<String>
)
