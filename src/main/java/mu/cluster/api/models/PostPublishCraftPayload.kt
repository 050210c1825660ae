/*
 * Moshi request body for publishing a craft: category, name, privacy and thumbnail are required,
 * while event permission, description and world snapshot ID are optional and default to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostPublishCraftPayload(
  @JsonName(name = "category") val category: Category,
  @JsonName(name = "name")
  val name: String,
  @JsonName(name = "privacyType") val privacyType: PrivacyType,
  @JsonName(name = "thumbnailUrl") val thumbnailUrl: String,
  @JsonName(name = "allowEvent")
  val allowEvent: Boolean? = null,
  @JsonName(name = "description")
  val description: String? = null,
  @JsonName(name = "worldSnapshotID")
  val worldSnapshotID: String? = null,
) {

  /**
   * The value strings are title case, matching the JSON names rather than the upper-case constant
   * names.
   */
  enum class Category(val value: String) {
    @JsonName(name = "Social")
    SOCIAL("Social"),

    @JsonName(name = "Game")
    GAME("Game"),

    @JsonName(name = "Art")
    ART("Art")

  }

  enum class PrivacyType(val value: String) {
    @JsonName(name = "Public")
    PUBLIC("Public"),

    @JsonName(name = "Private")
    PRIVATE("Private")

  }
}
