/*
 * Receives a tapped local push notification, records the tap, passes the intent's data URI to the
 * deeplink handler, and then closes itself. A fresh launch and a reused instance that gets a new
 * intent follow the same path. That path reads the URI and the optional "args" parcel, logs the
 * tap by one of two analytics routes chosen by a feature flag, dispatches the deeplink, and
 * finishes.
 */
package mu.cluster.app.ui.localpush

import app.analytics.AnalyticsEvent
import app.analytics.EventDetails
import android.content.Intent
import android.os.Build
import android.os.Bundle
import base.BaseActivity as LocalPushBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeeplinkHandler
import app.context.FeatureFlag
import javax.inject.Inject
import app.ui.common.LocalPushEvent
import app.data.panama.PanamaTracker
import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent as AnalyticsEvent2
import app.analytics2.AnalyticsParam

@AndroidEntryPoint
class LocalPushHandleActivity : LocalPushBaseActivity() {

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var panamaTracker: PanamaTracker

    @Suppress("DEPRECATION")
    fun handleDeeplink(intent: Intent?) {
        // With no intent or no data URI, nothing is logged or dispatched, but the callers still
        // finish the activity.
        intent ?: return
        val deeplink = intent.data ?: return
        // From API 33, the typed getParcelableExtra is used; older versions fall back to the
        // deprecated untyped call, which the Suppress annotation covers. args is null when the
        // extra is absent.
        val args: LocalPushEvent? = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                intent.getParcelableExtra("args", LocalPushEvent::class.java)
            }
            else -> {
                intent.getParcelableExtra("args")
            }
        }

        // With the flag on, only InAppNotification args produce a tracker event, so any other or
        // null args log nothing. With the flag off, the URI string is logged whatever args holds.
        if (FeatureFlag.PANAMA_SEND_PUSH_NOTIFICATION.isEnabled(this)) {
            when (args) {
                is LocalPushEvent.InAppNotification -> {
                    val remotePushScheduleId = args.remotePushScheduleId
                    val tapDeeplink = args.deeplink
                    val tags = args.tags
                    val tapDisplayType = args.displayType
                    val category = args.category
                    val e = AnalyticsEvent.newBuilder()
                        .setEventType(AnalyticsEvent.EventType.NOTIF_INAPP_TAP)
                        .setNotifInappTap(
                            EventDetails.newBuilder().apply {
                                setRemotePushScheduleId(remotePushScheduleId)
                                setDeeplink(tapDeeplink)
                                setTags(tags)
                                setDisplayType(tapDisplayType)
                                setCategory(category)
                            }.build()
                        )
                    panamaTracker.postEvent(e)
                }
                else -> Unit
            }
        } else {
            Analytics.logEvent(
                AnalyticsEvent2.NOTIF_INAPP_TAP,
                AnalyticsParam("deeplink", deeplink.toString())
            )
        }

        // Dispatch always uses the intent's data URI, even when args.deeplink differs.
        deeplinkHandler.handleDeeplink(this, deeplink)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleDeeplink(intent)
        // Finishing right after dispatch keeps this routing-only activity from staying on screen.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance handles each new tap the same way as a fresh launch.
        handleDeeplink(intent)
        finish()
    }
}
