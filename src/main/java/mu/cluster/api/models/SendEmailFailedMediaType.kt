package mu.cluster.api.models

import json.JsonName

/**
 * Problem-style error body; status is optional and stays null when the payload omits it.
 */
data class SendEmailFailedMediaType(
    @JsonName("detail") val detail: String,
    @JsonName("title") val title: String,
    @JsonName("type") val type: Type,
    @JsonName("status") val status: Long? = null,
) {

  // Values: send_email_failed
  enum class Type(val value: String) {
    /**
     * The JSON name and value must stay the same string, or reading and writing disagree.
     */
    @JsonName("send_email_failed") SEND_EMAIL_FAILED("send_email_failed")
  }

}
