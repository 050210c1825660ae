/*
 * Request body with a required entry id and an optional location that defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostBuyVItemPayload(
    @JsonName(name = "entryId")
    val entryId: String,
    @JsonName(name = "location")
    val location: String? = null,
)
