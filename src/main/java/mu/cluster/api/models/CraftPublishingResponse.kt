/*
 * Holds a publishing result: the world's web URL and its room-set id.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class CraftPublishingResponse(
    @p_2(name = "webUrl") val webUrl: String,
    @p_2(name = "worldRoomSetId") val worldRoomSetId: String
)
