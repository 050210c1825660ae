/*
 * Every field defaults to null, so a caller can build an instance that sets only the avatar part
 * properties it needs.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class UpdateAvatarPartPayload(
    @JsonName(name = "displayOrder")
    public val displayOrder: Long? = null,
    @JsonName(name = "groupId")
    public val groupId: String? = null,
    @JsonName(name = "name")
    public val name: String? = null,
    @JsonName(name = "thumbnailUrl")
    public val thumbnailUrl: String? = null,
)
