/*
 * Holds one avatar part decoded from JSON. The aliased Moshi Json annotation binds each property
 * to the key of the same name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Only displayDatetime is nullable, and it defaults to null when its key is missing.
 */
public data class OwnAvatarPartResponse(
    @JsonName(name = "avatarPartId")
    public val avatarPartId: String,
    @JsonName(name = "entireBodyBaseId")
    public val entireBodyBaseId: String,
    @JsonName(name = "fittingFor")
    public val fittingFor: String,
    @JsonName(name = "invalid")
    public val invalid: Boolean,
    @JsonName(name = "name")
    public val name: String,
    @JsonName(name = "thumbnailUrl")
    public val thumbnailUrl: String,
    @JsonName(name = "displayDatetime")
    public val displayDatetime: java.time.OffsetDateTime? = null,
)
