/*
 * Maps the billing client's integer outcome to a UI result: 1 becomes CompleteResult, 2 becomes
 * PendingResult, and any other value leaves purchaseResult unchanged.
 */
package mu.cluster.app.ui.cc

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class HandlePurchaseResultJob(
    private val viewModel: CCPurchaseViewModel,
    private val purchases: List<Purchase>,
) {
    suspend fun run() {
        val result = viewModel.inAppPurchaseClient.handlePurchases("", purchases = purchases)
        if (result == 1) {
            setPurchaseResult(result = CCPurchaseViewModel.PurchaseResult.CompleteResult)
        } else if (result == 2) {
            setPurchaseResult(result = CCPurchaseViewModel.PurchaseResult.PendingResult)
        }
        // The refresh is launched rather than awaited, so run returns before it finishes, and it
        // runs whatever the result was.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.refreshCoins()
        }
    }

    /**
     * Retries until no other writer changed the state between the read and compareAndSet.
     */
    private fun setPurchaseResult(
        result: CCPurchaseViewModel.PurchaseResult
    ) {
        while (true) {
            val current = viewModel.stateFlow.value
            if (viewModel.stateFlow.compareAndSet(expect = current, update = current.copy(purchaseResult = result))) {
                break
            }
        }
    }
}
