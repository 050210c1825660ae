/*
 * Moshi maps this error body for a rejected world room set question request: a code naming the
 * reason and a message.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class BadRequestWorldRoomSetQuestions(
  /** エラーコード **/
  @Json(name = "code")
  val code: Code,
  /** メッセージ **/
  @Json(name = "message")
  val message: String,
) {
  /**
   * Each constant's Json name and value equal its upper-case wire string, so either one can be
   * used to compare against the server code.
   */
  enum class Code(val value: String) {
    @Json(name = "ALREADY_VOTED")
    ALREADY_VOTED("ALREADY_VOTED"),
    @Json(name = "QUESTION_IS_DISPLAYING")
    QUESTION_IS_DISPLAYING("QUESTION_IS_DISPLAYING"),
    @Json(name = "INVALID_QUESTION_CHOICES")
    INVALID_QUESTION_CHOICES("INVALID_QUESTION_CHOICES"),
    @Json(name = "QUESTION_COUNT_EXCEEDED")
    QUESTION_COUNT_EXCEEDED("QUESTION_COUNT_EXCEEDED"),
    @Json(name = "BAD_REQUEST_QUESTION_OPERATION")
    BAD_REQUEST_QUESTION_OPERATION("BAD_REQUEST_QUESTION_OPERATION"),
  }
}
