/*
 * Maps the JSON keys journals, metadata and paging onto three non-null properties through Moshi's
 * Json annotation.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class JournalsResponse(
    @JsonName(name = "journals") val journals: List<JournalType>,
    @JsonName(name = "metadata") val metadata: JournalMediaMetadataType,
    @JsonName(name = "paging") val paging: PagingType
)
