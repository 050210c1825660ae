/*
 * Moshi JSON payload choosing an avatar motion type from a fixed set of six constants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostMotionTypeAvatarPayload(
  @JsonName(name = "motionType") val motionType: MotionType,
) {
  /**
   * Each JSON name equals its value string, so value matches the serialized form.
   */
  enum class MotionType(val value: String) {
    @JsonName(name = "Default") DEFAULT("Default"),
    @JsonName(name = "TypeA") TYPE_A("TypeA"),
    @JsonName(name = "TypeB") TYPE_B("TypeB"),
    @JsonName(name = "Normal") NORMAL("Normal"),
    @JsonName(name = "Cute") CUTE("Cute"),
    @JsonName(name = "Cool") COOL("Cool"),
  }
}
