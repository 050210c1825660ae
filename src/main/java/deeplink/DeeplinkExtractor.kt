/*
 * Turns a dynamic-link lookup result into the value of its "deeplink" query parameter and resumes
 * the waiting coroutine with that value.
 */
package deeplink

import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Extracts the deeplink text from a [PendingDynamicLinkData] instance.
 */
internal class DeeplinkExtractor(private val continuation: Continuation<String?>) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        val deepLink: Uri? = pendingDynamicLinkData?.link
        // Resumes with null when the data, its link, or the parameter is absent.
        continuation.resume(deepLink?.getQueryParameter("deeplink"))
    }
}
