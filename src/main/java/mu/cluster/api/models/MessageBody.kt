/*
 * Holds one nullable field per name in Message.MsgType, and each defaults to null, so the JSON may
 * omit any of them.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class MessageBody(
  @JsonName(name = "invitation") val invitation: InvitationMessageBody? = null,
  @JsonName(name = "roomEntryUrl") val roomEntryUrl: RoomEntryURLMessageBody? = null,
  @JsonName(name = "text") val text: TextMessageBody? = null,
  @JsonName(name = "wrsDetailUrl") val wrsDetailUrl: WrsDetailURLMessageBody? = null,
  @JsonName(name = "wrsEntryUrl") val wrsEntryUrl: WrsEntryURLMessageBody? = null
)
