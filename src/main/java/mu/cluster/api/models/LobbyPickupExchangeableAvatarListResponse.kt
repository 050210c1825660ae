/*
 * Moshi maps the JSON key lobbyPickupExchangeableAvatars onto a list of avatar entries.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class LobbyPickupExchangeableAvatarListResponse(
    @p_2(name = "lobbyPickupExchangeableAvatars") val lobbyPickupExchangeableAvatars: List<LobbyPickupExchangeableAvatarType>
)
