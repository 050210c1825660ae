/*
 * Holds a bad-request error body that Moshi decodes, with type limited to a single enum constant
 * and status optional.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class BadRequestBusinessCardRecipient(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: Type,
    @JsonName(name = "status")
    val status: Long? = null
) {
  public enum class Type(
      public val `value`: String
  ) {
    /**
     * This JSON string contains spaces, so only the annotation links it to the underscored
     * constant name.
     */
    @JsonName(name = "business card recipient not exists")
    BUSINESS_CARD_RECIPIENT_NOT_EXISTS("business card recipient not exists"),
  }
}
