/*
 * Moshi request body for audio playback: a start offset in milliseconds and a play mode.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostPlayAudioMediaPayload(
  @JsonName(name = "offsetMillis")
  val offsetMillis: Long,
  @JsonName(name = "playType") val playType: PlayType? = PlayType.ONCE,
) {

  /**
   * Each constant's value string equals its JSON name.
   */
  enum class PlayType(val value: String) {
    @JsonName(name = "ONCE")
    ONCE("ONCE"),

    @JsonName(name = "LOOP")
    LOOP("LOOP")

  }
}
