/*
 * Pairs a journal with its media metadata object, read from the "journal" and "metadata" keys.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class JournalResponse(
    @JsonName(name = "journal")
    val journal: JournalType,
    @JsonName(name = "metadata")
    val metadata: JournalMediaMetadataType
)
