/*
 * Moshi model of an error body whose type can only be send_email_failed.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class SendEmailFailedMediaType(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: Type,
    @JsonName(name = "status") val status: Long? = null,
) {

  // Values: send_email_failed
  enum class Type(val value: String) {
    @JsonName(name = "send_email_failed") SEND_EMAIL_FAILED("send_email_failed")
  }

}
