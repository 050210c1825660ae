/*
 * Same error shape as the token-request body, but its type admits only the access_denied and
 * expired_token codes, and status may be absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestLoginDeviceVerify(
  @p_2(name = "detail")
  val detail: String,
  @p_2(name = "title")
  val title: String,
  @p_2(name = "type")
  val type: Type,
  @p_2(name = "status")
  val status: Long? = null,
) {
  @Suppress("unused")
  enum class Type(val value: String) {
    @p_2(name = "access_denied")
    ACCESS_DENIED("access_denied"),

    @p_2(name = "expired_token")
    EXPIRED_TOKEN("expired_token");
  }
}
