/*
 * Suspends until the given billing result code has been emitted into the view model's
 * purchaseChannel.
 */
package cc.purchase

import mu.cluster.app.bridge.proto.BillingResultCode
import mu.cluster.app.ui.cc.CCPurchaseViewModel

class PurchaseErrorEmitter(
    private val viewModel: CCPurchaseViewModel,
    private val code: BillingResultCode
) {
    suspend fun run() {
        viewModel.purchaseChannel.emit(code)
    }
}
