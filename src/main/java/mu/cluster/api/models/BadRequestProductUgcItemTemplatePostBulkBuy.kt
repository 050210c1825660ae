/*
 * Maps a JSON error object with detail, title, type and optional status onto fields; Moshi's Json
 * annotation names each key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestProductUgcItemTemplatePostBulkBuy(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: Type,
    @p_2(name = "status")
    val status: Long? = null,
) {
    /**
     * There are four accepted type names, two of them spelled with spaces; Moshi matches them
     * exactly and fails on any other text.
     */
    enum class Type(val value: String) {
        @p_2(name = "insufficient cc")
        INSUFFICIENT_CC("insufficient cc"),
        @p_2(name = "paid product ugc already own")
        PAID_PRODUCT_UGC_ALREADY_OWN("paid product ugc already own"),
        @p_2(name = "too_many_bulk_buy_targets")
        TOO_MANY_BULK_BUY_TARGETS("too_many_bulk_buy_targets"),
        @p_2(name = "product_ugc_not_for_sale")
        PRODUCT_UGC_NOT_FOR_SALE("product_ugc_not_for_sale"),
    }
}
