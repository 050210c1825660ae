/*
 * Requires both name and avatarData strings, and neither has a default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class UpdateClosetPayload(
    @JsonName(name = "avatarData")
    public val avatarData: String,
    @JsonName(name = "name")
    public val name: String,
)
