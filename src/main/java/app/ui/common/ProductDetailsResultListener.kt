/*
 * Bridges the billing library's callback into a suspended coroutine by resuming the stored
 * continuation with the billing result and the product list. A continuation may be resumed only
 * once, so each listener serves a single query.
 */
package app.ui.common

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ProductDetailsResultListener(
    private val continuation: Continuation<Pair<BillingResult, List<ProductDetails>>>,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetails: List<ProductDetails>
    ) {
        continuation.resume(Pair(billingResult, productDetails))
    }
}
