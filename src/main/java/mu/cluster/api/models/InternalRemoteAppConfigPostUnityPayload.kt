/*
 * Moshi-mapped payload that carries one config value as a plain string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class InternalRemoteAppConfigPostUnityPayload(
    @p_2(name = "config") val config: String,
)
