package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * photoUrl is a non-null String, so a missing photo must still arrive as a string.
 */
public data class InboxUserType(
    @JsonName(name = "displayName")
    public val displayName: String,
    @JsonName(name = "photoUrl")
    public val photoUrl: String,
    @JsonName(name = "userId")
    public val userId: String,
)
