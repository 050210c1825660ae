/*
 * Receives push messages and decides, under a feature flag, whether to pass them on to the base
 * class and what to record. With the flag off, handleIntent logs a received event and hands the
 * intent to the base class unless some other process is in the foreground. In the same mode,
 * onMessageReceived only logs whether app notifications and the general channel are enabled. With
 * the flag on, handleIntent combines a blocking repository query with the importance of this
 * process and of another process whose name starts with the package name. From these it picks one
 * of three states, and the state chooses the tracking type and whether the base class runs.
 * NotificationData supplies the parsed payload to both paths.
 */
package mu.cluster.app.service.notification

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import app.service.ClusterMessagingServiceBase
import com.google.firebase.messaging.RemoteMessage
import crashlytics.ClusterCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import app.context.FeatureFlag
import foreground.ForegroundResult
import foreground.ForegroundResultAlt
import foreground.ForegroundUnknown
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import mu.cluster.app.R
import cluster.app.data.repository.PictureInPictureStateRepository
import mu.cluster.app.service.notification.NotificationData.NotificationDataFactory
import app.data.panama.NotificationType
import app.data.panama.PanamaTracker

@AndroidEntryPoint
class ClusterMessagingService : ClusterMessagingServiceBase() {

    @Inject
    lateinit var clusterCrashlytics: ClusterCrashlytics

    @Inject
    lateinit var panamaTracker: PanamaTracker

    @Inject
    lateinit var dataRepository: PictureInPictureStateRepository

    /**
     * A single handler per service instance: it is given to runBlocking and is also called
     * directly from the catch block, so failures end in the same Crashlytics record.
     */
    private val errorHandler = PanamaErrorHandler()

    /**
     * Registered under the CoroutineExceptionHandler key of a coroutine context. It is inner so it
     * can reach the injected clusterCrashlytics, which must already be set when an exception
     * arrives.
     */
    inner class PanamaErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            clusterCrashlytics.recordException(exception)
        }
    }

    override fun handleIntent(intent: Intent) {
        // Missing extras never give null here; the factory turns every absent value into an empty
        // one.
        val data = NotificationDataFactory.fromBundle(intent.extras)

        // Each branch ends either in super.handleIntent or in an early return that stops the push
        // from reaching the base class.
        if (!FeatureFlag.PANAMA_SEND_PUSH_NOTIFICATION.isEnabled(this)) {
            val analyticsParams = mutableListOf<AnalyticsParam>().apply {
                add(AnalyticsParam("deeplink", data.deeplink.toString()))
                add(AnalyticsParam.AnalyticsParams.createDisplayType(data.displayType.value))
                add(AnalyticsParam.AnalyticsParams.createCategory(data.category))
                addAll(AnalyticsParam.AnalyticsParams.createParams(data.tagsOld))
            }
            // The received event is logged before the foreground check, so it is recorded even
            // when the push is then dropped.
            Analytics.logTrack(AnalyticsEvent.NOTIF_RECEIVED, *analyticsParams.toTypedArray())
            val myPid = android.os.Process.myPid()
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // ActivityManager may return null here, hence the nullable type and the check below.
            val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo>? = activityManager.runningAppProcesses
            if (runningAppProcesses != null)
                for (
                processInfo in runningAppProcesses) {
                    // Only processes other than this one count, and the first foreground one found
                    // ends the method. Example: this pid 100 in the foreground and pid 200 cached
                    // gives no return, so the intent is passed on.
                    if (processInfo.pid != myPid) {
                        if (processInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            return
                        }
                    }
                }
            else clusterCrashlytics.recordException(
                NullPointerException("runningAppProcesses is null")
            )

            // Reached both when no other foreground process exists and when the list was null; the
            // null case is only recorded and does not block delivery.
            super.handleIntent(intent)
        } else {
            // Blocks the delivery thread until the repository answers; a failure there goes to
            // errorHandler, is recorded to Crashlytics and counts as not activated.
            val isForeground = runBlocking(errorHandler) {
                try {
                    dataRepository.isPipModeActivated()
                } catch (e: Exception) {
                    errorHandler.handleException(coroutineContext, e)
                    false
                }
            }
            val myPid = android.os.Process.myPid()
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo>? = activityManager.runningAppProcesses

            // Состояние определяется по важности основного процесса приложения и другого его процесса
            val state = if (!runningAppProcesses.isNullOrEmpty()) {
                // This process must match both pid and exact name. The other process is the first
                // one with a different pid whose name merely begins with the same text, so a name
                // carrying any suffix also matches.
                val appRunningPI = runningAppProcesses.firstOrNull { it.pid == myPid && it.processName == "mu.cluster.app" }
                val otherRunningPI = runningAppProcesses.firstOrNull { it.pid != myPid && it.processName.startsWith("mu.cluster.app") }

                // A process that was not found gives a null importance, which compares unequal and
                // so counts as not foreground.
                val isAppForeground = appRunningPI?.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                val isOtherForeground = otherRunningPI?.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND

                // Both in the foreground lets the repository answer choose: true gives
                // ForegroundResult and false gives ForegroundResultAlt. Only this process in the
                // foreground gives ForegroundResult, and anything else gives ForegroundUnknown.
                // Example: app foreground and other process background gives ForegroundResult.
                if (otherRunningPI != null) {
                    when {
                        isAppForeground && isOtherForeground -> {
                            if (isForeground) {
                                ForegroundResult
                            } else {
                                ForegroundResultAlt
                            }
                        }
                        isAppForeground -> ForegroundResult
                        else -> ForegroundUnknown
                    }
                } else when {
                    isAppForeground -> ForegroundResult
                    else -> ForegroundUnknown
                }
            } else {
                // A null or empty list cannot show either process in the foreground, so it ends in
                // the same state as a background app.
                ForegroundUnknown
            }
            when (state) {
                is ForegroundResult -> {
                    val notificationChannelHelper = NotificationManagerCompat.from(this)

                    val channelId = resources.getString(R.string.notification_channel_id_general)

                    val channels = notificationChannelHelper.notificationChannels
                    val defaultChannelId = channels.find { it.id == channelId }
                    // A missing general channel counts as importance 0, which is IMPORTANCE_NONE,
                    // the same value as disabled notifications.
                    val defaultChannelImportance = defaultChannelId?.importance ?: 0
                    val channelImportance = notificationChannelHelper.importance

                    // InApp tracking needs both app notifications and the general channel enabled,
                    // but the base class receives the intent either way.
                    if (channelImportance != 0 && defaultChannelImportance != 0) {
                        panamaTracker.trackNotificationReceived(
                            remotePushScheduleId = data.remotePushScheduleId,
                            notificationType = NotificationType.InApp,
                            message = data.deeplink.toString(),
                            displayType = data.displayType.value,
                            category = data.category
                        )
                    }
                    super.handleIntent(intent)
                }
                is ForegroundResultAlt -> {}
                is ForegroundUnknown -> {
                    // ForegroundResultAlt above does nothing, so that push is neither tracked nor
                    // passed on. The unknown state is tracked as RemotePush without any channel
                    // check.
                    panamaTracker.trackNotificationReceived(
                        remotePushScheduleId = data.remotePushScheduleId,
                        notificationType = NotificationType.RemotePush,
                        message = data.deeplink.toString(),
                        displayType = data.displayType.value,
                        category = data.category
                    )
                    super.handleIntent(intent)
                }
            }
        }
    }

    /**
     * Acts only with the flag off, and then only logs analytics; with the flag on the message is
     * ignored here.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        if (!FeatureFlag.PANAMA_SEND_PUSH_NOTIFICATION.isEnabled(this)) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channels = notificationManager.notificationChannels

            val channelId = resources.getString(R.string.notification_channel_id_general)
            // Null when no channel has the general id, which later leads to the disabled event.
            val defaultChannelId = channels.find { it.id == channelId }

            val data = NotificationDataFactory.fromMap(message.data)

            val importance = notificationManager.importance
            val defaultChannelImportance = defaultChannelId?.importance
            val notificationChannelImportance = notificationManager.importance

            val analyticsParams = mutableListOf<AnalyticsParam>().apply {
                add(AnalyticsParam("deeplink", data.deeplink.toString()))
                add(AnalyticsParam.AnalyticsParams.createDisplayType(data.displayType.value))
                add(AnalyticsParam.AnalyticsParams.createCategory(data.category))
                addAll(AnalyticsParam.AnalyticsParams.createParams(data.tagsOld))
            }
            // NOTIF_ACTIVE needs three things: app notifications enabled, the general channel
            // present, and that channel not at IMPORTANCE_NONE. Failing any one of them logs
            // NOTIF_RECEIVED_DISABLED instead; for example, an existing channel set to none by the
            // user does.
            if (notificationChannelImportance != NotificationManager.IMPORTANCE_NONE && defaultChannelId != null && defaultChannelId.importance != NotificationManager.IMPORTANCE_NONE) {
                Analytics.logTrack(AnalyticsEvent.NOTIF_ACTIVE, *analyticsParams.toTypedArray())
                return
            }
            Analytics.logTrack(AnalyticsEvent.NOTIF_RECEIVED_DISABLED, *analyticsParams.toTypedArray())
        }
    }

    override fun onNewToken(p0: String) { }
}
