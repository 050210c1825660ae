/*
 * Request body of three required strings sent as rawData, roomId and wrsId.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostCameraMetadataPayload(
    @JsonName(name = "rawData")
    val rawData: String,
    @JsonName(name = "roomId")
    val roomId: String,
    @JsonName(name = "wrsId")
    val wrsId: String
)
