/*
 * Reads detail, title and type as plain strings, so any type text is accepted, and status stays
 * null when absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class BadRequestProductUgcAccessoryTemplatePublishConfigSet(
  @JsonName(name = "detail")
  public val detail: String,
  @JsonName(name = "title")
  public val title: String,
  @JsonName(name = "type")
  public val type: String,
  @JsonName(name = "status")
  public val status: Long? = null,
) {
}
