/*
 * Holds the detail of one item template product as JSON data, with Moshi matching each property to
 * the key named in its Json annotation. The revisions list holds
 * OwnProductUgcItemTemplateRevisionType entries, and StoreStatus gives the store state.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Six properties must be supplied. The three counts are nullable and default to null when omitted,
 * and nothing here requires revisions to hold any entries.
 */
data class OwnProductUgcItemTemplateDetailResponse(
        /* 公開中か */
        @JsonName(name = "isPublic") val isPublic: Boolean,
        /* チケット交換可能か */
        @JsonName(name = "isTicketExchangeable") val isTicketExchangeable: Boolean,
        /* 作成日時 */
        @JsonName(name = "productUgcCreatedAt") val productUgcCreatedAt: java.time.OffsetDateTime,
        /* 商品ID */
        @JsonName(name = "productUgcId") val productUgcId: String,
        /* リビジョン */
        @JsonName(name = "revisions") val revisions: List<OwnProductUgcItemTemplateRevisionType>,
        /* ストア状態 */
        @JsonName(name = "storeStatus") val storeStatus: OwnProductUgcItemTemplateDetailResponse.StoreStatus,
        /* 販売数 */
        @JsonName(name = "soldCount") val soldCount: Long? = null,
        /* チケット交換数 */
        @JsonName(name = "ticketExchangedCount") val ticketExchangedCount: Long? = null,
        /* ワールドで使用されている数 */
        @JsonName(name = "usedWorldCount") val usedWorldCount: Long? = null
) {
    /**
    * ストア状態
    */
    enum class StoreStatus(val value: String) {
        /**
         * These constants match the accessory template's StoreStatus, but the two are distinct
         * types, so converting between them has to go through value or name.
         */
        @JsonName(name = "UNPUBLISHED") UNPUBLISHED("UNPUBLISHED"),
        @JsonName(name = "PUBLISHED") PUBLISHED("PUBLISHED"),
        @JsonName(name = "PRIVATE") PRIVATE("PRIVATE"),
        @JsonName(name = "STOPPED") STOPPED("STOPPED")
    }

}
