/*
 * Message record that Moshi maps from JSON, with the sender's icon URL, name and optional userId,
 * a Long messageId, and the send time as an OffsetDateTime. Its msgType tag comes paired with a
 * MessageBody, whose nullable fields mirror the five tag names.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class Message(
  @JsonName(name = "iconUrl") val iconUrl: String,
  @JsonName(name = "messageId") val messageId: Long,
  @JsonName(name = "msgType") val msgType: MsgType,
  @JsonName(name = "msgTypeBody") val msgTypeBody: MessageBody,
  @JsonName(name = "name") val name: String,
  @JsonName(name = "sentAt") val sentAt: OffsetDateTime,
  @JsonName(name = "userId") val userId: String? = null
) {
  public enum class MsgType(public val value: String) {
    @JsonName(name = "Text")
    TEXT("Text"),
    @JsonName(name = "WrsDetailUrl")
    WRS_DETAIL_URL("WrsDetailUrl"),
    @JsonName(name = "WrsEntryUrl")
    WRS_ENTRY_URL("WrsEntryUrl"),
    @JsonName(name = "RoomEntryUrl")
    ROOM_ENTRY_URL("RoomEntryUrl"),
    @JsonName(name = "Invitation")
    INVITATION("Invitation")
  }
}
