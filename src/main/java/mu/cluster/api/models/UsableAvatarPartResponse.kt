/*
 * Holds one avatar part as read from JSON with Moshi. The aliased @Json annotation binds each
 * property to the key of the same name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class UsableAvatarPartResponse(
    @JsonName(name = "avatarPartId") val avatarPartId: String,
    @JsonName(name = "deprecated") val deprecated: Boolean,
    @JsonName(name = "entireBodyBaseId") val entireBodyBaseId: String,
    @JsonName(name = "fittingFor") val fittingFor: String,
    @JsonName(name = "groupId") val groupId: String,
    @JsonName(name = "groupName") val groupName: String,
    @JsonName(name = "invalid") val invalid: Boolean,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
    @JsonName(name = "url") val url: String,
    @JsonName(name = "displayDatetime") val displayDatetime: OffsetDateTime? = null,
    @JsonName(name = "patternImageUrl") val patternImageUrl: String? = null
)
