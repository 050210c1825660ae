/*
 * Request body holding the journal ids in a single string field.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PostDeleteInappropriateInternalJournalPayload(
  @p_2(name = "journalIds")
  public val journalIds: String
)
