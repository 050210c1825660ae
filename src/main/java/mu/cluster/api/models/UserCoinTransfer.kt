package mu.cluster.api.models

import json.JsonName

import java.time.OffsetDateTime

/**
 * One coin movement. All detail fields default to null; reasonCode shows which one, if any, the
 * payload carries, since the shown code does not enforce that pairing.
 */
data class UserCoinTransfer(
    @JsonName("amountSummary") val amountSummary: UserCoinSummary,
    @JsonName("reasonCode") val reasonCode: ReasonCode,
    @JsonName("recordedAt") val recordedAt: OffsetDateTime,
    @JsonName("inCompensate") val inCompensate: UserCoinTransferInCompensate? = null,
    @JsonName("inGetCCPresent") val inGetCCPresent: UserCoinTransferInGetCCPresent? = null,
    @JsonName("inPurchaseCCPackage") val inPurchaseCCPackage: UserCoinTransferInPurchaseCCPackage? = null,
    @JsonName("outInvalidated") val outInvalidated: UserCoinTransferOutInvalidated? = null,
    @JsonName("outPurchaseInroomPaidAvatar") val outPurchaseInroomPaidAvatar: UserCoinTransferOutPurchaseInroomPaidAvatar? = null,
    @JsonName("outPurchaseProduct") val outPurchaseProduct: UserCoinTransferOutPurchaseProduct? = null,
    @JsonName("outPurchaseTicket") val outPurchaseTicket: UserCoinTransferOutPurchaseTicket? = null,
    @JsonName("outPurchaseVItem") val outPurchaseVItem: UserCoinTransferOutPurchaseVItem? = null
) {
    /**
     * Wire strings are matched exactly, case included. Both product reasons map to the single
     * outPurchaseProduct field, so the field alone does not tell item from accessory.
     */
    enum class ReasonCode(val value: String) {
        @JsonName("InPurchaseCCPackage") IN_PURCHASE_CC_PACKAGE("InPurchaseCCPackage"),
        @JsonName("InGetCCPresent") IN_GET_CC_PRESENT("InGetCCPresent"),
        @JsonName("OutPurchaseVItem") OUT_PURCHASE_V_ITEM("OutPurchaseVItem"),
        @JsonName("OutInvalidated") OUT_INVALIDATED("OutInvalidated"),
        @JsonName("InCompensate") IN_COMPENSATE("InCompensate"),
        @JsonName("OutPurchaseTicket") OUT_PURCHASE_TICKET("OutPurchaseTicket"),
        @JsonName("OutPurchaseInroomPaidAvatar") OUT_PURCHASE_INROOM_PAID_AVATAR("OutPurchaseInroomPaidAvatar"),
        @JsonName("OutPurchaseProductItem") OUT_PURCHASE_PRODUCT_ITEM("OutPurchaseProductItem"),
        @JsonName("OutPurchaseProductAccessory") OUT_PURCHASE_PRODUCT_ACCESSORY("OutPurchaseProductAccessory"),
    }
}
