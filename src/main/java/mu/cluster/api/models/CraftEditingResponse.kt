/*
 * Moshi model whose JSON body carries one craft's detail under originalDetail.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class CraftEditingResponse(
    @Json(name = "originalDetail")
    val originalDetail: CraftDetailResponse
)
