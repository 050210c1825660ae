/*
 * Holds one dated vPoint amount and the reason it changed, read from JSON by Moshi.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * date stays a raw String here, unlike the OffsetDateTime in VPointHistory, so nothing parses it.
 */
data class VPointDate(
    @JsonName(name = "date")
    val date: String,
    @JsonName(name = "reasonType")
    val reasonType: ReasonType,
    @JsonName(name = "vPoint")
    val vPoint: Long,
) {
    /**
     * Each constant's JsonName equals its value string; this enum is separate from
     * VPointHistory.ReasonType.
     */
    enum class ReasonType(val value: String) {
        @JsonName(name = "ROOM_TRANSFER")
        ROOM_TRANSFER("ROOM_TRANSFER"),

        @JsonName(name = "PRODUCT_SALES_TRANSFER")
        PRODUCT_SALES_TRANSFER("PRODUCT_SALES_TRANSFER"),

        @JsonName(name = "PAYOUT")
        PAYOUT("PAYOUT"),

        @JsonName(name = "PAYOUT_SCHEDULE")
        PAYOUT_SCHEDULE("PAYOUT_SCHEDULE"),

        @JsonName(name = "CHANGE_CC")
        CHANGE_CC("CHANGE_CC"),

        @JsonName(name = "CHANGE_CC_INVALIDATION")
        CHANGE_CC_INVALIDATION("CHANGE_CC_INVALIDATION"),
    }
}
