/*
 * Moshi model of a bad-request error body: detail, title and type are required, and status may be
 * absent, in which case it stays null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestProductUgcItemTemplatePostExchange(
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
     * Moshi matches the type string against each constant's Json name, and value repeats that
     * string for use in code.
     */
    enum class Type(val value: String) {
        @p_2(name = "insufficient product_ticket")
        INSUFFICIENT_PRODUCT_TICKET("insufficient product_ticket"),
        @p_2(name = "paid product ugc already own")
        PAID_PRODUCT_UGC_ALREADY_OWN("paid product ugc already own"),
        @p_2(name = "product_ugc_not_ticket_exchangeable")
        PRODUCT_UGC_NOT_TICKET_EXCHANGEABLE("product_ugc_not_ticket_exchangeable")
    }
}
