/*
 * Connects the billing library's consume callback to coroutines: the deferred given at
 * construction is completed with a ConsumeResult when the response arrives, so a caller can await
 * it.
 */
package app.billing

import kotlinx.coroutines.CompletableDeferred as CompletableValue
import kotlinx.coroutines.CompletableDeferred as CompletableValueImpl
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener as ConsumeListener

public class ConsumeResultListener : ConsumeListener {
    val consumeResult : CompletableValue<ConsumeResult>
    constructor(pContinuation: CompletableValueImpl<ConsumeResult>) {
        consumeResult = pContinuation
    }
    /**
     * Only the first response completes the deferred; complete returns false for later ones and
     * the stored result stays unchanged.
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        consumeResult.complete(ConsumeResult(billingResult, purchaseToken))
    }
}
