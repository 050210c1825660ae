/*
 * A room's terms-of-service entry, with its id, agreement flag and URL list.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomTosType(
    @JsonName(name = "agreed")
    val agreed: Boolean,

    @JsonName(name = "id")
    val id: String,

    @JsonName(name = "urls")
    val urls: List<String>,
)
