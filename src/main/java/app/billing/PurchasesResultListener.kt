/*
 * Connects the billing library's purchases-updated callback to a coroutine deferred: the deferred
 * given at construction is completed with a PurchasesResult, so a caller awaiting it gets the
 * result and its list together.
 */
package app.billing

import kotlinx.coroutines.CompletableDeferred as CompletableValue
import kotlinx.coroutines.CompletableDeferred as CompletableValueImpl
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener as PurchasesListener

public class PurchasesResultListener : PurchasesListener {
    val purchaseResult : CompletableValue<PurchasesResult>
    constructor(pContinuation: CompletableValueImpl<PurchasesResult>) {
        purchaseResult = pContinuation
    }
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
    {
        // A null purchase list becomes an empty list, so the result's list is never null, and only
        // the first callback completes the deferred.
        purchaseResult.complete(
            PurchasesResult(
                billingResult,
                purchases.orEmpty()
            ) )

    }
}
