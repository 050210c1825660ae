/*
 * Moshi JSON payload pairing a required journal id with a required user id.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostNotificationLikeInternalJournalPayload(
  @JsonName(name = "journalId") val journalId: String,
  @JsonName(name = "userId") val userId: String,
)
