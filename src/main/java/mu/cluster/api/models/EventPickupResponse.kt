package mu.cluster.api.models

import ff.JsonName

/**
 * Wraps the list under the JSON key "events"; an empty array yields an empty list, not null.
 */
data class EventPickupResponse(@JsonName("events") val events: List<EventPickupSummaryType>)
