/*
 * Represents one timestamped vPoint change with its reason code and a detail object, as one
 * element of VPointHistoryResponse.histories.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

import java.time.OffsetDateTime

data class VPointHistory(
    @JsonName(name = "date")
    val date: OffsetDateTime,
    @JsonName(name = "reasonDetail")
    val reasonDetail: VPointHistoryReasonDetail,
    @JsonName(name = "reasonType")
    val reasonType: ReasonType,
    @JsonName(name = "vPoint")
    val vPoint: Long
) {
    /**
     * Moshi matches each constant by its JsonName string, which equals value, so a reason string
     * not listed here fails decoding; item and accessory sales stay split, unlike
     * VPointDate.ReasonType.
     */
    enum class ReasonType(val value: String) {
        @JsonName(name = "ROOM_TRANSFER")
        ROOM_TRANSFER("ROOM_TRANSFER"),

        @JsonName(name = "PRODUCT_ITEM_SALES_TRANSFER")
        PRODUCT_ITEM_SALES_TRANSFER("PRODUCT_ITEM_SALES_TRANSFER"),

        @JsonName(name = "PRODUCT_ACCESSORY_SALES_TRANSFER")
        PRODUCT_ACCESSORY_SALES_TRANSFER("PRODUCT_ACCESSORY_SALES_TRANSFER"),

        @JsonName(name = "PAYOUT")
        PAYOUT("PAYOUT"),

        @JsonName(name = "PRODUCT_ITEM_BAN_REVOKE")
        PRODUCT_ITEM_BAN_REVOKE("PRODUCT_ITEM_BAN_REVOKE"),

        @JsonName(name = "PRODUCT_ACCESSORY_BAN_REVOKE")
        PRODUCT_ACCESSORY_BAN_REVOKE("PRODUCT_ACCESSORY_BAN_REVOKE")
    }
}
