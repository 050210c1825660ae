/*
 * Wraps one HomeWorldType read from the JSON "homeWorld" key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class HomeWorldResponse(
    @Json(name = "homeWorld") val homeWorld: HomeWorldType
)
