/*
 * Clears purchaseResult in the shared state with a compare-and-set retry loop, so a concurrent
 * update to another field is kept.
 */
package mu.cluster.app.ui.cc

internal class ConsumePurchaseResultJob(
    private val viewModel: CCPurchaseViewModel,
) {
    suspend fun run() {
        while (true) {
            val current = viewModel.stateFlow.value
            if (viewModel.stateFlow.compareAndSet(
                    expect = current,
                    update = current.copy(purchaseResult = null),
                )
            ) {
                break
            }
        }
    }
}
