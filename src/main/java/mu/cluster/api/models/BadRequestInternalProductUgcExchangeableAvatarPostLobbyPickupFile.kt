/*
 * Carries a JSON error body for Moshi, naming keys detail, title, type and status explicitly.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Status alone may be omitted, defaulting to null; detail, title and type are required strings.
 */
data class BadRequestInternalProductUgcExchangeableAvatarPostLobbyPickupFile(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: String,
    @p_2(name = "status")
    val status: Long? = null,
)
