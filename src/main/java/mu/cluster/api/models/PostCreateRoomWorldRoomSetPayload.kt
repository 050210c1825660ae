package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

/**
 * Request body whose two nullable fields default to no private-server option and to PUBLIC.
 */
data class PostCreateRoomWorldRoomSetPayload(
  @p_2(name = "privateServerOption")
  public val privateServerOption: RoomPrivateServerOption? = null,
  @p_2(name = "serverType")
  public val serverType: ServerType? = ServerType.PUBLIC
) {
  /**
   * Moshi maps each constant by its annotated name, which value also holds as plain text.
   */
  public enum class ServerType(public val `value`: String) {
    @p_2(name = "PUBLIC")
    PUBLIC("PUBLIC"),
    @p_2(name = "HOME")
    HOME("HOME"),
    @p_2(name = "PARTY")
    PARTY("PARTY"),
    @p_2(name = "PRIVATE")
    PRIVATE("PRIVATE"),
    @p_2(name = "TUTORIAL")
    TUTORIAL("TUTORIAL"),
  }
}
