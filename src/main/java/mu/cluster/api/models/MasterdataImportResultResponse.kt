/*
 * Response that Moshi maps from JSON, holding a single Long under the key count.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class MasterdataImportResultResponse(
  @JsonName(name = "count") val count: Long
)
