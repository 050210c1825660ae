/*
 * Maps a JSON error object with detail, title, type and optional status onto fields through
 * Moshi's Json annotation.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestProductUgcItemTemplatePkgPostBuy(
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
     * Moshi matches the type text exactly against these names and fails decoding on any other
     * value; value repeats the wire text.
     */
    enum class Type(val value: String) {
        @p_2(name = "insufficient cc")
        INSUFFICIENT_CC("insufficient cc"),
        @p_2(name = "paid product ugc already own")
        PAID_PRODUCT_UGC_ALREADY_OWN("paid product ugc already own"),
        @p_2(name = "product_ugc_not_for_sale")
        PRODUCT_UGC_NOT_FOR_SALE("product_ugc_not_for_sale"),
    }
}
