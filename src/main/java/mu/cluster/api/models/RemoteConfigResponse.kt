/*
 * Carries feature flags and a realtime sync WebSocket endpoint; kddi5gexSetting alone is optional,
 * defaulting to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

public data class RemoteConfigResponse(
    @Json(name = "featureAvailable") val featureAvailable: Boolean,
    @Json(name = "realtimeSyncWebSocketEndpoint") val realtimeSyncWebSocketEndpoint: String,
    @Json(name = "vcityAvailable") val vcityAvailable: Boolean,
    @Json(name = "kddi5gexSetting") val kddi5gexSetting: Any? = null,
)
