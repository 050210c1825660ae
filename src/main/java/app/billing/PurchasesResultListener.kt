package app.billing

import async.CompletableValue
import async.CompletableValueImpl
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

public class PurchasesResultListener : PurchasesListener {
    val purchaseResult : CompletableValue<PurchasesResult>
    constructor(pContinuation: CompletableValueImpl<PurchasesResult>) {
        purchaseResult = pContinuation
    }
    /**
     * Completes the shared value with whatever list arrives; an empty list still completes it, so
     * waiters always resume after one callback.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>)
    {
        purchaseResult.complete(
            PurchasesResult(
                billingResult,
                purchases
            ) )

    }
}
