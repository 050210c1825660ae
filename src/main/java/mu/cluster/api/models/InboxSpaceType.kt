package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * The key is spelled spaceID with a capital D, unlike userId in InboxUserType.
 */
public data class InboxSpaceType(
    @JsonName(name = "spaceID")
    public val spaceID: String,
    @JsonName(name = "thumbnailUrl")
    public val thumbnailUrl: String,
)
