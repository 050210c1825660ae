package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * rewards may be empty; each reward's contentType must match a listed enum name.
 */
public data class InboxMissionType(
    @JsonName(name = "id")
    public val id: String,
    @JsonName(name = "name")
    public val name: String,
    @JsonName(name = "rewards")
    public val rewards: List<InboxRewardType>,
)
