/*
 * Holds a journal id and its thumbnail, both required and non-null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class InboxJournalType(
    @JsonName(name = "journalId") val journalId: String,
    @JsonName(name = "thumbnailUrl") val thumbnailUrl: String
)
