/*
 * Holds settings read by Moshi from JSON keys named like each property; every field is nullable,
 * so a key that is absent or null yields null.
 */
package mu.cluster.app.deeplink.payload

import com.squareup.moshi.Json

data class SettingCommandPayload(
    @Json(name = "apiBaseUrl") val apiBaseUrl: String?,
    @Json(name = "firebaseApiKey") val firebaseApiKey: String?,
    @Json(name = "stripeApiKey") val stripeApiKey: String?,
    @Json(name = "webBaseUrl") val webBaseUrl: String?,
    @Json(name = "panamaApiBaseUrl") val panamaApiBaseUrl: String?,
    @Json(name = "inroomHomeUserAgentToken") val inroomHomeUserAgentToken: String?,
)
