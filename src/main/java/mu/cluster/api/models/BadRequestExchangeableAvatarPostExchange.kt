/*
 * Describes a bad-request error body for the avatar exchange call, where type must be one of two
 * known codes and status may be null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestExchangeableAvatarPostExchange(
    @p_2(name = "detail")
    public val detail: String,
    @p_2(name = "title")
    public val title: String,
    @p_2(name = "type")
    public val type: BadRequestExchangeableAvatarPostExchange.Type,
    @p_2(name = "status")
    public val status: Long? = null
) {
  public enum class Type(
    public val `value`: String
  ) {
    /**
     * Each JSON name matches its value string exactly, the space included, so Moshi maps that code
     * to this constant.
     */
    @p_2(name = "insufficient product_ticket")
    INSUFFICIENT_PRODUCT_TICKET("insufficient product_ticket"),
    @p_2(name = "exchangeable_avatar_already_own")
    EXCHANGEABLE_AVATAR_ALREADY_OWN("exchangeable_avatar_already_own"),
  }
}
