/*
 * Moshi model of a conflict error body: detail, title, an enum kind and optional status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ConflictPaidAvatarPostBuy(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: Type,
    @JsonName(name = "status")
    val status: Long? = null
) {
    enum class Type(val value: String) {
        /**
         * Maps the spaced JSON string, impossible as an identifier, onto this constant.
         */
        @JsonName(name = "paid avatar product updated by others")
        PAID_AVATAR_PRODUCT_UPDATED_BY_OTHERS("paid avatar product updated by others"),
    }
}
