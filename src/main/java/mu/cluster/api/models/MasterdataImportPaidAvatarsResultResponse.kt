/*
 * Response that Moshi maps from JSON, holding disabled and imported counts as Longs.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class MasterdataImportPaidAvatarsResultResponse(
  @JsonName(name = "disabled") val disabled: Long,
  @JsonName(name = "imported") val imported: Long
)
