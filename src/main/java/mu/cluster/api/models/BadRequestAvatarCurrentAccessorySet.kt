/*
 * Holds a bad-request error body that Moshi decodes by JSON name, where status may be absent and
 * then stays null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class BadRequestAvatarCurrentAccessorySet(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: Type,
    @JsonName(name = "status")
    val status: Long? = null
) {
  public enum class Type(
      public val `value`: String
  ) {
    /**
     * Moshi accepts only this exact string for type; value holds the same text.
     */
    @JsonName(name = "invalid_avatar_current_accessory_set_input")
    INVALID_AVATAR_CURRENT_ACCESSORY_SET_INPUT("invalid_avatar_current_accessory_set_input"),
  }
}
