/*
 * Holds a single nullable Boolean field, false when the constructor omits it.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostDisallowUserCraftPayload(
  @JsonName(name = "dummy") val dummy: Boolean? = false,
)
