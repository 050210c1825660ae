/*
 * Holds the startup flow's state and handles the intents that launch the app. Two completion flags
 * in ViewModelState combine into a StartupStatus stream that reports Finished once both checks are
 * done. The two intent handlers turn either a deeplink-scheme intent or notification extras into
 * awaited deeplink processing followed by analytics. They return false when the intent carries no
 * usable deeplink. The coroutine exception handlers send failures either to the effects stream,
 * which the UI collects, or to crash reporting.
 */
package mu.cluster.app.ui.startup

import app.analytics2.Analytics
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsParam
import app.analytics2.Destination as AnalyticsScreen
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import crashlytics.ClusterCrashlytics
import deeplink.DeeplinkHandler
import deeplink.DeeplinkOrigin
import deeplink.DynamicLinkHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mu.cluster.app.R
import cluster.app.data.repository.AccountRepository
import cluster.app.data.repository.ApiClientWrapper
import mu.cluster.app.service.notification.NotificationData
import app.analytics.NotifPushTap
import app.analytics.AnalyticsEvent as PanamaEvent
import app.context.FeatureFlag
import app.context.ContextHolder as PreferenceManager
import app.data.panama.PanamaTracker

class StartupViewModel(
    application: Application,
    internal val apiClientWrapper: ApiClientWrapper,
    internal val dynamicLinkHandler: DynamicLinkHandler,
    internal val accountRepository: AccountRepository,
    internal val deeplinkHandler: DeeplinkHandler,
    private val panamaTracker: PanamaTracker,
    internal val clusterCrashlytics: ClusterCrashlytics,
    internal val preferenceManager: PreferenceManager,
) : AndroidViewModel(application) {

    /**
     * Each flag starts false and is meant to turn true once its startup check completes; state
     * below reads both flags.
     */
    data class ViewModelState(
        val isFinishedForceUpdateCheck: Boolean = false,
        val isFinishedPostNotificationPermissionCheck: Boolean = false,
    )

    internal val mutableState = MutableStateFlow(ViewModelState())
    /**
     * Only the pair (true, true) maps to Finished. For example, with the force-update check done
     * and the permission check pending, state stays Init.
     */
    val state: StateFlow<StartupStatus> = mutableState.map {
        if (
            it.isFinishedForceUpdateCheck &&
            it.isFinishedPostNotificationPermissionCheck
        ) {
            StartupStatus.Finished
        } else {
            StartupStatus.Init
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, StartupStatus.Init)

    sealed class StartupStatus {
        data object Init : StartupStatus()
        data object Finished : StartupStatus()
    }

    sealed class Destination {
        data object Tutorial : Destination()
        data object SignIn : Destination()
        data object Main : Destination()
        data object AnnouncementUserFollow : Destination()
        data object None : Destination()
    }

    internal val mutableForceUpdateChecked = MutableStateFlow(false)
    val forceUpdateChecked = mutableForceUpdateChecked

    /**
     * This flow has no replay. A throwable emitted while nothing is collecting is dropped, so the
     * UI must be subscribed to effects to see it.
     */
    private val mutableEffects = MutableSharedFlow<Throwable>()
    val effects = mutableEffects

    private val isFinishedPostNotificationPermissionCheck = MutableStateFlow(false)

    /**
     * The handler is not a suspend context, so it launches a new coroutine to emit the failure on
     * effects.
     */
    internal val forceUpdateExceptionHandler = CoroutineExceptionHandler { context, throwable ->
        viewModelScope.launch {
            mutableEffects.emit(throwable)
        }
    }

    /**
     * After a failure in the notification-permission step, this records the error through
     * exceptionHandler and then calls launchStartup, so startup goes on despite the error.
     */
    private val postNotificationExceptionHandler = CoroutineExceptionHandler { context, throwable ->
        viewModelScope.launch {
            exceptionHandler.handleException(context, throwable)
            launchStartup()
        }
    }

    /**
     * Only records the throwable to crash reporting. It does not retry, and it does not signal the
     * UI.
     */
    internal val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
        throwable.localizedMessage
        clusterCrashlytics.record(throwable)
    }

    suspend fun handleDeeplinkIntent(activity: Activity, intent: Intent?): Boolean {
        if (intent == null) return false
        // takeIf yields null when the intent's scheme differs from the app's deeplink_scheme
        // resource, and intent.data can be null. Either case falls through to return false.
        val deeplink =
            activity
                .takeIf { intent.scheme == activity.getString(R.string.deeplink_scheme) }
                ?.let { intent.data }
                ?: return false
        // Processing is awaited before the launch event is logged. If it throws, no analytics are
        // sent and the exception reaches the caller.
        deeplinkHandler.processDeeplinkSuspending(
            activity = activity,
            deeplink = deeplink,
            origin = DeeplinkOrigin.RoomEntryOrigin(AnalyticsScreen.PushNotificationOrDeeplink)
        )
        Analytics.EventTracker.logEvent(
            event = AnalyticsEvent.LAUNCH_APP_FROM_LINK,
            AnalyticsParam("type", "deeplink"),
            AnalyticsParam("deeplink", deeplink.toString()),
        )
        return true
    }

    suspend fun handleNotificationIntent(activity: Activity, intent: Intent?): Boolean {
        if (intent == null) return false
        val notificationData = NotificationData.NotificationDataFactory.fromBundle(intent.extras)
        val displayType = notificationData.displayType
        val deeplink = notificationData.deeplink
        // A deeplink whose string form is empty means the notification carried nothing to open.
        // The method returns false before any processing or tracking.
        if (deeplink.toString().isEmpty()) return false

        deeplinkHandler.processDeeplinkSuspending(
            activity = activity,
            deeplink = deeplink,
            origin = DeeplinkOrigin.RoomEntryOrigin(AnalyticsScreen.PushNotificationOrDeeplink)
        )

        // The feature flag picks exactly one tracking path: a NOTIF_PUSH_TAP event through
        // panamaTracker, or a NOTIF_TAP analytics event.
        if (FeatureFlag.PANAMA_SEND_PUSH_NOTIFICATION.isEnabled(getApplication<Application>())) {
            val remotePushScheduleId = notificationData.remotePushScheduleId
            val displayTypeCode = displayType.value
            val category = notificationData.category
            val panamaTapEvent = PanamaEvent.newBuilder()
                .setEventType(PanamaEvent.EventType.NOTIF_PUSH_TAP)
                .setNotifPushTap(
                    NotifPushTap.newBuilder()
                        .setRemotePushScheduleId(remotePushScheduleId)
                        .setDeeplink(deeplink.toString())
                        .setDisplayType(displayTypeCode)
                        .setCategory(category)
                        .build()
                )
            panamaTracker.postEvent(panamaTapEvent)
        } else {
            // The spread operator expands the array built from tagsOld into separate parameters,
            // after the deeplink, display-type and category parameters.
            Analytics.EventTracker.logEvent(
                event = AnalyticsEvent.NOTIF_TAP,
                AnalyticsParam("deeplink", deeplink.toString()),
                // display_type
                AnalyticsParam.AnalyticsParams.createDisplayType(displayType.value),
                // category
                AnalyticsParam.AnalyticsParams.createCategory(notificationData.category),
                // tags
                *AnalyticsParam.AnalyticsParams.createParams(notificationData.tagsOld),
            )
        }
        return true
    }

    /**
     * The refresh runs only for a signed-in account and on the repository's own dispatcher.
     * Failures propagate to the caller.
     */
    suspend fun refreshAccountIfSignedIn() {
        if (accountRepository.isSignedIn()) {
            withContext(accountRepository.dispatcher) {
                accountRepository.refreshAccountWithAuthProvider()
            }
        }
    }

    /**
     * The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     * postNotificationExceptionHandler calls this after recording a failure.
     */
    fun launchStartup() {
        viewModelScope.launch {
        }
    }
}
