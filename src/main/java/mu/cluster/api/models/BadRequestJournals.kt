/*
 * Error body model whose status defaults to null, so payloads without a status key still decode.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

public data class BadRequestJournals(
  @p_2(name = "detail")
  public val detail: String,
  @p_2(name = "title")
  public val title: String,
  @p_2(name = "type")
  public val type: String,
  @p_2(name = "status")
  public val status: Long? = null,
)
