package mu.cluster.api.models

import json.JsonName

/**
 * Only displayDatetime has a default (null); every other field is non-nullable and has no default.
 */
public data class OwnAvatarPartResponse(
    @JsonName("avatarPartId")
    public val avatarPartId: String,
    @JsonName("entireBodyBaseId")
    public val entireBodyBaseId: String,
    @JsonName("fittingFor")
    public val fittingFor: String,
    @JsonName("invalid")
    public val invalid: Boolean,
    @JsonName("name")
    public val name: String,
    @JsonName("thumbnailUrl")
    public val thumbnailUrl: String,
    @JsonName("displayDatetime")
    public val displayDatetime: java.time.OffsetDateTime? = null,
)
