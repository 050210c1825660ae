/*
 * Decoded error payload where title, detail and type are required strings and status is an
 * optional number.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

public data class BadRequestLiveActivityInvalidPageToken(
  @p_2(name = "detail")
  public val detail: String,
  @p_2(name = "title")
  public val title: String,
  @p_2(name = "type")
  public val type: String,
  @p_2(name = "status")
  public val status: Long? = null,
)
