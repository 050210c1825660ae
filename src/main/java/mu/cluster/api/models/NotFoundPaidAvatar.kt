/*
 * Moshi decodes a not-found error body here; unlike the plain variants, type is limited to a fixed
 * set of constants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class NotFoundPaidAvatar(
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: Type,
    @p_2(name = "status") val status: Long? = null
) {
    
    /**
     * Moshi picks a constant by matching the JSON type string to each annotation name, and an
     * unlisted string makes decoding fail; value repeats that same string.
     */
    enum class Type(
        val value: String,
    ) {
        
        @p_2(name = "paid_avatar_not_exists")
        NOT_EXISTS("paid_avatar_not_exists"),

        @p_2(name = "paid_avatar_product_disabled")
        PRODUCT_DISABLED("paid_avatar_product_disabled");
        
    }
    
}
