/*
 * Maps a JSON error object with detail, title, type and optional status onto fields, naming each
 * JSON key with Moshi's Json annotation.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestProductUgcItemTemplatePkgPublishLatest(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: Type,
    @p_2(name = "status")
    val status: Long? = null
) {
    /**
     * The type text must equal one of these three names exactly or Moshi decoding fails; value
     * holds the same text.
     */
    enum class Type(val value: String) {
        @p_2(name = "email_verification_has_not_been_completed")
        EMAIL_VERIFICATION_HAS_NOT_BEEN_COMPLETED("email_verification_has_not_been_completed"),
        @p_2(name = "invalid_product_ugc_input")
        INVALID_PRODUCT_UGC_INPUT("invalid_product_ugc_input"),
        @p_2(name = "contains_unpublishable_pkg_contents")
        CONTAINS_UNPUBLISHABLE_PKG_CONTENTS("contains_unpublishable_pkg_contents"),
    }
}
