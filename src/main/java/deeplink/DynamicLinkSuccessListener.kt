/*
 * Adapts a Play services success callback to a plain function, so DynamicLinkHandler can pass in a
 * DeeplinkExtractor; the possibly null result is forwarded unchanged.
 */
package deeplink

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/**
 * Implements [OnSuccessListener] and forwards the received [PendingDynamicLinkData] to [listener].
 */
internal class DynamicLinkSuccessListener(private val listener: (PendingDynamicLinkData?) -> Unit) :
    OnSuccessListener<PendingDynamicLinkData> {
    override fun onSuccess(pendingDynamicLinkData: PendingDynamicLinkData?) {
        listener(pendingDynamicLinkData)
    }
}
