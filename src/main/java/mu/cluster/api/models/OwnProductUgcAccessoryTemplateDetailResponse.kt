/*
 * Describes one accessory product with its revision list and store status, decoded by Moshi using
 * the p_2 key names. The three Long counters are nullable and default to null, so they may be
 * missing from the payload.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2
import java.time.OffsetDateTime

data class OwnProductUgcAccessoryTemplateDetailResponse(
    /** 公開かどうか */
    @p_2(name = "isPublic")
    val isPublic: Boolean,

    /** チケット交換できるかどうか */
    @p_2(name = "isTicketExchangeable")
    val isTicketExchangeable: Boolean,

    @p_2(name = "productUgcCreatedAt")
    val productUgcCreatedAt: OffsetDateTime,

    @p_2(name = "productUgcId")
    val productUgcId: String,

    @p_2(name = "revisions")
    val revisions: List<OwnProductUgcAccessoryTemplateRevisionType>,

    @p_2(name = "storeStatus")
    val storeStatus: StoreStatus,

    /** 販売数 */
    @p_2(name = "soldCount")
    val soldCount: Long? = null,

    /** チケット交換数 */
    @p_2(name = "ticketExchangedCount")
    val ticketExchangedCount: Long? = null,

    /** 使用数 */
    @p_2(name = "usedCount")
    val usedCount: Long? = null,
) {
    /**
     * Each constant's wire string appears both in value and in its p_2 name. Moshi matches status
     * text against the annotation, and its default enum adapter fails on any text it does not
     * list.
     */
    enum class StoreStatus(val value: String) {
        @p_2(name = "UNPUBLISHED")
        UNPUBLISHED("UNPUBLISHED"),

        @p_2(name = "PUBLISHED")
        PUBLISHED("PUBLISHED"),

        @p_2(name = "PRIVATE")
        PRIVATE("PRIVATE"),

        @p_2(name = "STOPPED")
        STOPPED("STOPPED"),
    }
}
