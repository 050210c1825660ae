/*
 * Holds one image URL, which Moshi reads from the JSON "url" key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class Thumbnail(
  @JsonName(name = "url")
  val url: String,
)
