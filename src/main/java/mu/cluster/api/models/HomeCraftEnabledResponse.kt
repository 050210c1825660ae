/*
 * Carries the single "enabled" boolean read from its JSON object.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class HomeCraftEnabledResponse(@Json(name = "enabled") val enabled: Boolean)
