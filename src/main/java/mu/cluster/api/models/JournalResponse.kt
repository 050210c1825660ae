package mu.cluster.api.models

import json.JsonName

/**
 * Pairs one journal with its metadata; both are required.
 */
data class JournalResponse(
    @JsonName("journal")
    val journal: JournalType,
    @JsonName("metadata")
    val metadata: JournalMediaMetadataType
)
