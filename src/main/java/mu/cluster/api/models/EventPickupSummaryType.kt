package mu.cluster.api.models

import ff.JsonName

/**
 * Both fields are non-null Strings, so an entry lacking id or photoUrl cannot be represented.
 */
data class EventPickupSummaryType(@JsonName("id") val id: String, @JsonName("photoUrl") val photoUrl: String)
