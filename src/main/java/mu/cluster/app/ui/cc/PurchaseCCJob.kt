/*
 * Starts the billing flow for one product, then sets isLoading in the shared state through a
 * compare-and-set retry loop.
 */
package mu.cluster.app.ui.cc

import android.app.Activity

internal class PurchaseCCJob(
    private val viewModel: CCPurchaseViewModel,
    private val activity: Activity,
    private val productId: String,
) {
    suspend fun run() {
        viewModel.inAppPurchaseClient.launchPurchaseFlow(
            activity = activity,
            productId = productId,
        )
        // This runs only after launchPurchaseFlow returns; if that call throws, isLoading is never
        // set.
        while (true) {
            val current = viewModel.stateFlow.value
            if (viewModel.stateFlow.compareAndSet(
                    expect = current,
                    update = current.copy(isLoading = true),
                )
            ) {
                break
            }
        }
    }
}
