package mu.cluster.api.models

import ff.JsonName

/**
 * Wraps the list of entry history records under the data key.
 */
data class EntryHistoryPayload(
  @JsonName("data") val data: List<EntryHistory>,
)
