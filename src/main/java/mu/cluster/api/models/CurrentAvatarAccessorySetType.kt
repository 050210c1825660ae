/*
 * Moshi-mapped model of an avatar accessory set, carrying its id, name, proto string and set index
 * along with the list of templates that each have a slot index.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class CurrentAvatarAccessorySetType(
  @JsonName(name = "accessorySetId")
  public val accessorySetId: String,
  @JsonName(name = "accessorySetName")
  public val accessorySetName: String,
  @JsonName(name = "accessoryTemplates")
  public val accessoryTemplates: List<AccessoryTemplateWithSlotIndexType>,
  @JsonName(name = "proto")
  public val proto: String,
  @JsonName(name = "setIndex")
  public val setIndex: Long,
)
