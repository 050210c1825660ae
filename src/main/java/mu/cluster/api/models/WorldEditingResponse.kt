/*
 * Wraps a single LantaDexResponse read from the JSON key originalDetail.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class WorldEditingResponse(
    @Json(name = "originalDetail")
    val originalDetail: LantaDexResponse
)
