/*
 * Moshi-mapped response that holds two LobbyType lists, named before and after.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class InternalLobbyReplaceResponse(
    @p_2(name = "after") val after: List<LobbyType>,
    @p_2(name = "before") val before: List<LobbyType>,
)
