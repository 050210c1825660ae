/*
 * Holds the picked-up event entries read from the JSON key events.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EventPickupResponse(@JsonName(name = "events") val events: List<EventPickupSummaryType>)
