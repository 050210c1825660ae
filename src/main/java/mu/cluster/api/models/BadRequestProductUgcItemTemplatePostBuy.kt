/*
 * Maps a JSON error object onto detail, title, type and an optional status, using Moshi's Json key
 * names.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestProductUgcItemTemplatePostBuy(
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
     * Moshi accepts only these three exact type names, spaces included, and value repeats each
     * name.
     */
    enum class Type(val value: String) {
        @p_2(name = "insufficient cc")
        INSUFFICIENT_CC("insufficient cc"),
        @p_2(name = "paid product ugc already own")
        PAID_PRODUCT_UGC_ALREADY_OWN("paid product ugc already own"),
        @p_2(name = "product_ugc_not_for_sale")
        PRODUCT_UGC_NOT_FOR_SALE("product_ugc_not_for_sale")
    }
}
