/*
 * Moshi-mapped record pairing an entry ID with its lastUpdatedAt value as a Long.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EntryHistory(
    @JsonName(name = "entryId") val entryId: String,
    @JsonName(name = "lastUpdatedAt") val lastUpdatedAt: Long
)
