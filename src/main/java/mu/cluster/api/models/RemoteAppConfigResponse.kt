/*
 * Carries a config value of any JSON shape, left untyped.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

public data class RemoteAppConfigResponse(
    @Json(name = "config") val config: Any,
)
