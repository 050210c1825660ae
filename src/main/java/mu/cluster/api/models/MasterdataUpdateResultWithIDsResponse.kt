/*
 * Response that Moshi maps from JSON, holding a list of string ids under the key ids.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class MasterdataUpdateResultWithIDsResponse(
  @JsonName(name = "ids") val ids: List<String>
)
