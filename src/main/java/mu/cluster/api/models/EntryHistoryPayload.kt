/*
 * Moshi-mapped body wrapping a list of EntryHistory records under the data key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class EntryHistoryPayload(
  @JsonName(name = "data") val data: List<EntryHistory>,
)
