/*
 * Moshi-mapped request body holding one nullable flag that defaults to false.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class DeleteMeUserPayload(
  @JsonName(name = "dummy")
  public val dummy: Boolean? = false,
)
