/*
 * Error body like the other models, except that type is an enum, so only its listed codes decode.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

public data class BadRequestLoginDeviceAuthorize(
  @p_2(name = "detail")
  public val detail: String,
  @p_2(name = "title")
  public val title: String,
  @p_2(name = "type")
  public val type: Type,
  @p_2(name = "status")
  public val status: Long? = null,
) {
  public enum class Type(
    public val `value`: String,
  ) {
    /**
     * Moshi reads and writes this constant as the annotated string, the only type value this model
     * accepts.
     */
    @p_2(name = "invalid_client")
    INVALID_CLIENT("invalid_client"),
  }
}
