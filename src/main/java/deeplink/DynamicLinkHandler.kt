/*
 * Waits for Firebase to resolve a dynamic link from a launch intent, then logs the launch and
 * hands the embedded deeplink to DeeplinkHandler. handleDynamicLinkIntent suspends until something
 * resumes the coroutine: DeeplinkExtractor through DynamicLinkSuccessListener on success,
 * ResumeOnFailureListener with null on failure, or the null-intent branch directly. Only a
 * non-null deeplink string leads to analytics and processing.
 */
package deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import app.analytics2.Destination
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Processes a deeplink contained in an [Intent].
 */
public class DynamicLinkHandler(private val deeplinkHandler: DeeplinkHandler) {
    public suspend fun handleDynamicLinkIntent(
        activity: Activity,
        intent: Intent?,
    ): Boolean {
        // If intent is null the continuation is resumed with null, so this call returns
        // false.
        val deepLink = suspendCoroutine<String?> { continuation ->
            if (intent != null) {
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener(activity, DynamicLinkSuccessListener(DeeplinkExtractor(continuation)))
                    .addOnFailureListener(activity, ResumeOnFailureListener(continuation))
            } else {
                continuation.resume(null)
            }
        }

        return if (deepLink != null) {
            Analytics.logEvent(
                AnalyticsEvent.LAUNCH_APP_FROM_LINK,
                AnalyticsParam("type", "dynamic_link"),
                AnalyticsParam("deeplink", deepLink),
            )
            val uri = Uri.parse(deepLink)
            deeplinkHandler.processDeeplinkSuspending(
                activity,
                uri,
                DeeplinkOrigin.RoomEntryOrigin(Destination.PushNotificationOrDeeplink),
            )
            // True means a deeplink was found and handed off, while false covers a missing intent,
            // a failed lookup, or a link without the parameter.
            true
        } else {
            false
        }
    }
}
