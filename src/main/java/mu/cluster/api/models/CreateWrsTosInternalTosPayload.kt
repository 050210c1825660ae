/*
 * Moshi-mapped request body pairing a required tosID string with a required worldRoomSetIDs
 * string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class CreateWrsTosInternalTosPayload(
  @JsonName(name = "tosID")
  public val tosID: String,
  @JsonName(name = "worldRoomSetIDs")
  public val worldRoomSetIDs: String,
)
