/*
 * Re-queries purchases when the view model's hasRetried flag is set and sends the billing response
 * down one of three paths. The query runs on the IO dispatcher. Response code 0 passes the
 * purchase list to HandlePurchaseResultJob. Code 1 marks the state as cancelled and no longer
 * loading. Any other code is emitted as ERROR through PurchaseErrorEmitter.
 */
package cc.purchase

import androidx.lifecycle.viewModelScope
import app.ui.common.PurchasesQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mu.cluster.app.bridge.proto.BillingResultCode
import mu.cluster.app.ui.cc.CCPurchaseViewModel
import mu.cluster.app.ui.cc.HandlePurchaseResultJob

class PurchaseCheckRunner(
    private val viewModel: CCPurchaseViewModel
) {
    suspend fun run() {
        // When hasRetried is false, run returns at once without querying.
        if (viewModel.hasRetried) {
            val result = withContext(Dispatchers.IO) {
                PurchasesQuery(viewModel.inAppPurchaseClient).invoke()
            }
            // Only 0 and 1 keep distinct meanings; for example, a response code of 7 becomes
            // ERROR, so the raw number is not passed on.
            val code = when (result.billingResult.responseCode) {
                0 -> BillingResultCode.SUCCESS
                1 -> BillingResultCode.USER_CANCELLED
                else -> BillingResultCode.ERROR
            }
            when (code) {
                BillingResultCode.SUCCESS -> {
                    // The job is launched in the view model's scope rather than awaited, so run
                    // returns before the purchases are handled; its failures go to
                    // exceptionHandler.
                    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                        HandlePurchaseResultJob(viewModel, result.purchasesList).run()
                    }
                }

                BillingResultCode.USER_CANCELLED -> {
                    // Retry until the state update is applied without a concurrent change
                    while (true) {
                        val oldState = viewModel.stateFlow.value
                        if (viewModel.stateFlow.compareAndSet(
                                oldState,
                                oldState.copy(
                                    isLoading = false,
                                    purchaseResult = CCPurchaseViewModel.PurchaseResult.CancelledResult
                                )
                            )
                        ) {
                            break
                        }
                    }
                }

                else -> {
                    viewModel.viewModelScope.launch {
                        PurchaseErrorEmitter(viewModel, code).run()
                    }
                }
            }
        }
    }
}
