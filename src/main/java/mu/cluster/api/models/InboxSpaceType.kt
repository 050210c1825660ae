package mu.cluster.api.models

import json.JsonName

public data class InboxSpaceType(
    @JsonName(name = "spaceID")
    public val spaceID: String,
    @JsonName(name = "thumbnailUrl")
    public val thumbnailUrl: String,
)
