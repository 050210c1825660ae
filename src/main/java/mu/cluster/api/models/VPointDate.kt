package mu.cluster.api.models

import json.JsonName

/**
 * Unlike VPointHistory, date here is a plain String and is not parsed as an OffsetDateTime.
 */
data class VPointDate(
    @JsonName("date")
    val date: String,
    @JsonName("reasonType")
    val reasonType: ReasonType,
    @JsonName("vPoint")
    val vPoint: Long,
) {
    /**
     * Each constant's value and JsonName match its name; renaming a constant must keep both
     * strings, or decoding of existing payloads breaks.
     */
    enum class ReasonType(val value: String) {
        @JsonName("ROOM_TRANSFER")
        ROOM_TRANSFER("ROOM_TRANSFER"),

        @JsonName("PRODUCT_SALES_TRANSFER")
        PRODUCT_SALES_TRANSFER("PRODUCT_SALES_TRANSFER"),

        @JsonName("PAYOUT")
        PAYOUT("PAYOUT"),

        @JsonName("PAYOUT_SCHEDULE")
        PAYOUT_SCHEDULE("PAYOUT_SCHEDULE"),

        @JsonName("CHANGE_CC")
        CHANGE_CC("CHANGE_CC"),

        @JsonName("CHANGE_CC_INVALIDATION")
        CHANGE_CC_INVALIDATION("CHANGE_CC_INVALIDATION"),
    }
}
