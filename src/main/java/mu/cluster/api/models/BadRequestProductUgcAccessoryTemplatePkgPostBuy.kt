/*
 * Has the same shape as the other bad-request models, except that type is parsed into a fixed enum
 * instead of free text.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestProductUgcAccessoryTemplatePkgPostBuy(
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
     * Type for this specific problem
     */
    enum class Type(val value: String) {
        /**
         * Moshi matches these exact annotated strings, including their spaces and underscores; a
         * type string outside these three makes parsing fail.
         */
        @p_2(name = "insufficient cc") INSUFFICIENT_CC("insufficient cc"),
        @p_2(name = "paid product ugc already own") PAID_PRODUCT_UGC_ALREADY_OWN("paid product ugc already own"),
        @p_2(name = "product_ugc_not_for_sale") PRODUCT_UGC_NOT_FOR_SALE("product_ugc_not_for_sale")
    }
}
