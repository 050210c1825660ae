package mu.cluster.api.models

import json.JsonName

import java.time.OffsetDateTime

/**
 * vPoint is a Long, matching currentVPoint in VPointHistoryResponse; reasonDetail is required even
 * when none of its fields apply.
 */
data class VPointHistory(
    @JsonName("date")
    val date: OffsetDateTime,
    @JsonName("reasonDetail")
    val reasonDetail: VPointHistoryReasonDetail,
    @JsonName("reasonType")
    val reasonType: ReasonType,
    @JsonName("vPoint")
    val vPoint: Long
) {
    /**
     * A separate enum from VPointDate.ReasonType, with different sales and ban-revoke reasons; the
     * two are not interchangeable.
     */
    enum class ReasonType(val value: String) {
        @JsonName("ROOM_TRANSFER")
        ROOM_TRANSFER("ROOM_TRANSFER"),

        @JsonName("PRODUCT_ITEM_SALES_TRANSFER")
        PRODUCT_ITEM_SALES_TRANSFER("PRODUCT_ITEM_SALES_TRANSFER"),

        @JsonName("PRODUCT_ACCESSORY_SALES_TRANSFER")
        PRODUCT_ACCESSORY_SALES_TRANSFER("PRODUCT_ACCESSORY_SALES_TRANSFER"),

        @JsonName("PAYOUT")
        PAYOUT("PAYOUT"),

        @JsonName("PRODUCT_ITEM_BAN_REVOKE")
        PRODUCT_ITEM_BAN_REVOKE("PRODUCT_ITEM_BAN_REVOKE"),

        @JsonName("PRODUCT_ACCESSORY_BAN_REVOKE")
        PRODUCT_ACCESSORY_BAN_REVOKE("PRODUCT_ACCESSORY_BAN_REVOKE")
    }
}
