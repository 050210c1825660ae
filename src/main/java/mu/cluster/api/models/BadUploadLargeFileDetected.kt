/*
 * Moshi maps this error body for an upload rejected as too large: a code and a message.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class BadUploadLargeFileDetected(
  /** エラーコード **/
  @Json(name = "code")
  val code: Code,
  /** メッセージ **/
  @Json(name = "message")
  val message: String,
) {
  enum class Code(val value: String) {
    @Json(name = "LARGE_FILE_DETECTED")
    LARGE_FILE_DETECTED("LARGE_FILE_DETECTED"),
  }
}
