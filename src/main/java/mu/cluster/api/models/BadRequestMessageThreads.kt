/*
 * Error body whose type is a plain String, so any code Moshi reads is kept.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestMessageThreads(
  @p_2(name = "detail")
  val detail: String,
  @p_2(name = "title")
  val title: String,
  @p_2(name = "type")
  val type: String,
  @p_2(name = "status")
  val status: Long? = null,
)
