/*
 * Models one coin movement on a user's account for Moshi: a required amount summary, reason code
 * and timestamp, plus nullable detail objects named after kinds of transfer. Each detail field
 * defaults to null, so a payload that omits it still maps, and a reader checks reasonCode to know
 * which detail to look at.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

import java.time.OffsetDateTime

data class UserCoinTransfer(
    @JsonName(name = "amountSummary") val amountSummary: UserCoinSummary,
    @JsonName(name = "reasonCode") val reasonCode: ReasonCode,
    @JsonName(name = "recordedAt") val recordedAt: OffsetDateTime,
    @JsonName(name = "inCompensate") val inCompensate: UserCoinTransferInCompensate? = null,
    @JsonName(name = "inGetCCPresent") val inGetCCPresent: UserCoinTransferInGetCCPresent? = null,
    @JsonName(name = "inPurchaseCCPackage") val inPurchaseCCPackage: UserCoinTransferInPurchaseCCPackage? = null,
    @JsonName(name = "outInvalidated") val outInvalidated: UserCoinTransferOutInvalidated? = null,
    @JsonName(name = "outPurchaseInroomPaidAvatar") val outPurchaseInroomPaidAvatar: UserCoinTransferOutPurchaseInroomPaidAvatar? = null,
    @JsonName(name = "outPurchaseProduct") val outPurchaseProduct: UserCoinTransferOutPurchaseProduct? = null,
    @JsonName(name = "outPurchaseTicket") val outPurchaseTicket: UserCoinTransferOutPurchaseTicket? = null,
    @JsonName(name = "outPurchaseVItem") val outPurchaseVItem: UserCoinTransferOutPurchaseVItem? = null
) {
    enum class ReasonCode(val value: String) {
        @JsonName(name = "InPurchaseCCPackage") IN_PURCHASE_CC_PACKAGE("InPurchaseCCPackage"),
        @JsonName(name = "InGetCCPresent") IN_GET_CC_PRESENT("InGetCCPresent"),
        @JsonName(name = "OutPurchaseVItem") OUT_PURCHASE_V_ITEM("OutPurchaseVItem"),
        @JsonName(name = "OutInvalidated") OUT_INVALIDATED("OutInvalidated"),
        @JsonName(name = "InCompensate") IN_COMPENSATE("InCompensate"),
        @JsonName(name = "OutPurchaseTicket") OUT_PURCHASE_TICKET("OutPurchaseTicket"),
        @JsonName(name = "OutPurchaseInroomPaidAvatar") OUT_PURCHASE_INROOM_PAID_AVATAR("OutPurchaseInroomPaidAvatar"),
        @JsonName(name = "OutPurchaseProductItem") OUT_PURCHASE_PRODUCT_ITEM("OutPurchaseProductItem"),
        @JsonName(name = "OutPurchaseProductAccessory") OUT_PURCHASE_PRODUCT_ACCESSORY("OutPurchaseProductAccessory"),
    }
}
