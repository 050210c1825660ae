/*
 * Holds an error body of detail, title, a type limited to two enum codes and a status that stays
 * null when not supplied; Moshi binds each field by its JSON key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestLoginDeviceRequestToken(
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
    @p_2(name = "authorization_pending")
    AUTHORIZATION_PENDING("authorization_pending"),

    @p_2(name = "expired_token")
    EXPIRED_TOKEN("expired_token");
  }
}
