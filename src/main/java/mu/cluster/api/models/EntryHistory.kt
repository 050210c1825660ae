package mu.cluster.api.models

import ff.JsonName

/**
 * lastUpdatedAt is a Long timestamp paired with its entry ID.
 */
data class EntryHistory(
    @JsonName("entryId") val entryId: String,
    @JsonName("lastUpdatedAt") val lastUpdatedAt: Long
)
