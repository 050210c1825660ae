/*
 * Moshi-mapped payload with a Long display order, an entire-body base id, fittingFor and a name,
 * all required and non-null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class CreateAvatarPartPayload(
    @p_2(name = "displayOrder")
    val displayOrder: Long,
    @p_2(name = "entireBodyBaseId")
    val entireBodyBaseId: String,
    @p_2(name = "fittingFor")
    val fittingFor: String,
    @p_2(name = "name")
    val name: String
)
