/*
 * Moshi maps this error body for a bad world room set request: detail text, a title, a type code
 * and an optional numeric status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class BadRequestWorldRoomSet(
  /** 詳細 **/
  @Json(name = "detail")
  val detail: String,
  /** タイトル **/
  @Json(name = "title")
  val title: String,
  /** タイプ **/
  @Json(name = "type")
  val type: Type,
  /** ステータスコード **/
  @Json(name = "status")
  val status: Long? = null,
) {
  /**
   * Each constant carries its wire string both in the Json name and in value.
   */
  enum class Type(val value: String) {
    @Json(name = "world_room_set_not_exists")
    WORLD_ROOM_SET_NOT_EXISTS("world_room_set_not_exists"),
  }
}
