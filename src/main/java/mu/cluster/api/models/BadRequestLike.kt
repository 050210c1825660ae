/*
 * Data holder for an error body, giving equality and copy over its four JSON-mapped fields.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

public data class BadRequestLike(
  @p_2(name = "detail")
  public val detail: String,
  @p_2(name = "title")
  public val title: String,
  @p_2(name = "type")
  public val type: String,
  @p_2(name = "status")
  public val status: Long? = null,
)
