/*
 * Error body whose type enum has one constant, so paid_avatar_not_exists is the only type code
 * this class can hold.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestPaidAvatarGet(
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
    @p_2(name = "paid_avatar_not_exists")
    PAID_AVATAR_NOT_EXISTS("paid_avatar_not_exists");
  }
}
