/*
 * Maps a JSON object onto Kotlin, with free-text detail and title, an optional status, and a type
 * that Moshi converts into one of three enum constants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class BadRequestProductUgcAccessoryTemplatePkgPublishLatest(
  @JsonName(name = "detail")
  public val detail: String,
  @JsonName(name = "title")
  public val title: String,
  @JsonName(name = "type")
  public val type: Type,
  @JsonName(name = "status")
  public val status: Long? = null,
) {
  public enum class Type(
    public val `value`: String,
  ) {
    /**
     * Each constant's JsonName must match the wire string exactly, and value repeats that string
     * so code can read or send it without Moshi.
     */
    @JsonName(name = "email_verification_has_not_been_completed")
    EMAIL_VERIFICATION_HAS_NOT_BEEN_COMPLETED("email_verification_has_not_been_completed"),
    @JsonName(name = "invalid_product_ugc_input")
    INVALID_PRODUCT_UGC_INPUT("invalid_product_ugc_input"),
    @JsonName(name = "contains_unpublishable_pkg_contents")
    CONTAINS_UNPUBLISHABLE_PKG_CONTENTS("contains_unpublishable_pkg_contents"),
  }
}
