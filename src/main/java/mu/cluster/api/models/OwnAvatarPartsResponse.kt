/*
 * Wraps the parts list, which stays null when the JSON omits it.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class OwnAvatarPartsResponse(
    @JsonName(name = "parts")
    public val parts: kotlin.collections.List<mu.cluster.api.models.OwnAvatarPartResponse>? = null,
)
