/*
 * Request body with a single optional flag that defaults to false.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PostDeleteAddressAccountPayload(
  @p_2(name = "dummy")
  public val dummy: Boolean? = false
)
