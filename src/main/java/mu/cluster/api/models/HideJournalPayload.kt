/*
 * Holds a single nullable dummy flag that defaults to false.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class HideJournalPayload(@Json(name = "dummy") val dummy: Boolean? = false)
