/*
 * Moshi-mapped announcement body with title, body and worldRoomSetIDs as required strings, plus an
 * optional link.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class CreateWrsAnnouncementInternalAnnouncementPayload(
  @JsonName(name = "body")
  public val body: String,
  @JsonName(name = "title")
  public val title: String,
  @JsonName(name = "worldRoomSetIDs")
  public val worldRoomSetIDs: String,
  @JsonName(name = "linkUrl")
  public val linkUrl: String? = null,
)
