/*
 * Moshi paging cursor; nextToken is nullable and defaults to an empty string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PagingType(
  @JsonName(name = "nextToken") val nextToken: String? = "",
)
