package app.billing

import async.CompletableValue
import async.CompletableValueImpl
import com.android.billingclient.api.BillingResult

/**
 * Bridges the consume callback to a CompletableValue so callers can await one ConsumeResult
 * instead of handling the callback directly.
 */
public class ConsumeResultListener : ConsumeListener {
    val consumeResult : CompletableValue<ConsumeResult>
    constructor(pContinuation: CompletableValueImpl<ConsumeResult>) {
        consumeResult = pContinuation
    }
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String?) {
        consumeResult.complete(ConsumeResult(billingResult, purchaseToken))
    }
}
