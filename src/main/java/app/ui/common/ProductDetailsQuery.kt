/*
 * Suspends the caller until the billing client's asynchronous product-details query answers, then
 * returns its billing result and product list as a pair. The request builder is built again on
 * each invoke, and the listener resumes the coroutine.
 */
package app.ui.common

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.coroutines.suspendCoroutine

class ProductDetailsQuery(
    private val billingClient: InAppPurchaseClient,
    private val request: QueryProductDetailsParams.Builder,
) {
    suspend operator fun invoke(): Pair<BillingResult, List<ProductDetails>> =
        suspendCoroutine { continuation ->
            billingClient.billingClient.queryProductDetailsAsync(
                request.build(),
                ProductDetailsResultListener(continuation)
            )
        }
}
