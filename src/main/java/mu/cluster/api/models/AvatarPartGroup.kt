/*
 * Moshi-mapped description of one avatar part group: id, name, fittingFor, a displayOrder Long and
 * an isDefaultGroup flag, all required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

@kotlin.Suppress("UNUSED_PARAMETER", "unused")
data class AvatarPartGroup(
    @p_2(name = "displayOrder") val displayOrder: kotlin.Long,
    @p_2(name = "fittingFor") val fittingFor: kotlin.String,
    @p_2(name = "id") val id: kotlin.String,
    @p_2(name = "isDefaultGroup") val isDefaultGroup: kotlin.Boolean,
    @p_2(name = "name") val name: kotlin.String,
)
