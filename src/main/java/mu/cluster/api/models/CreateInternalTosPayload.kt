/*
 * Moshi-mapped request body with one required string property, tosUrls, under the same JSON name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class CreateInternalTosPayload(
  @JsonName(name = "tosUrls")
  public val tosUrls: String,
)
