/*
 * Pairs an event id with a photo URL, each read from its same-named JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EventPickupSummaryType(@JsonName(name = "id") val id: String, @JsonName(name = "photoUrl") val photoUrl: String)
