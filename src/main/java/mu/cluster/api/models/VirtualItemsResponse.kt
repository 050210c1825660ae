/*
 * Wraps the list of virtual items found under the JSON key vitems.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class VirtualItemsResponse(
    @JsonName(name = "vitems") val vitems: List<VItemType>
)
