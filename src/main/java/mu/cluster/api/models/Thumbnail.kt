package mu.cluster.api.models

import json.JsonName

/**
 * Only the image url is carried; it has no default, so it must be present.
 */
internal data class Thumbnail(
  @JsonName(name = "url")
  val url: String,
)
