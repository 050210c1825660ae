/*
 * Moshi-mapped request body holding only the required usedMusicId string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class DeleteUsedMusicPayload(
  @JsonName(name = "usedMusicId")
  public val usedMusicId: String,
)
