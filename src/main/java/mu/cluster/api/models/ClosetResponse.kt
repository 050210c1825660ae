/*
 * Four required string fields of one closet, also used as the element type of
 * ClosetsResponse.closets.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ClosetResponse(
    @JsonName(name = "avatarData") val avatarData: String,
    @JsonName(name = "closetId") val closetId: String,
    @JsonName(name = "contentId") val contentId: String,
    @JsonName(name = "name") val name: String
)
