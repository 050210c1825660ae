/*
 * Builds sync handlers that request a sync for a revision and may show an in-app local
 * notification from the response. The factory only holds the callbacks and the sender. On each
 * createHandler call it passes them, together with the caller's lifecycle owner and exception
 * handler, into a new Handler. Handler.handleUpdate runs requestSync, may show the notification on
 * the main thread, and then runs postProcess.
 */
package app.realtimesync

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import app.sync.SyncState as PriraTecContent
import app.ui.common.LocalPushEvent
import app.ui.common.LocalPushParams as LocalPushMessage
import app.ui.common.LocalPushSender
import app.ui.common.LocalPushEvent.InAppNotification as LocalPushTap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mu.cluster.api.models.NotifyInAppType
import mu.cluster.app.service.notification.NotificationData

/**
 * It has no state beyond its constructor arguments, so one instance can create several handlers.
 */
class RealtimeSyncLocalPush(
    private val context: Context,
    private val localPushSender: LocalPushSender,
    private val notificationId: Int,
    private val getNotificationBody: (SyncResponse) -> String,
    private val getRevision: (PriraTecContent) -> Long,
    private val requestSync: suspend (Long) -> SyncResponse,
    private val postProcess: suspend () -> Unit,
) : SyncHandlerFactory<RealtimeSyncLocalPush.Handler> {
    override fun createHandler(
        lifecycleOwner: LifecycleOwner,
        exceptionHandler: CoroutineExceptionHandler
    ): RealtimeSyncHandler {
        return Handler(
            context = context,
            notificationId = notificationId,
            notificationBody = getNotificationBody,
            getRevision = getRevision,
            requestSync = requestSync,
            localPushSender = localPushSender,
            postProcess = postProcess,
            lifecycleOwner = lifecycleOwner,
            exceptionHandler = exceptionHandler,
        )
    }


    /**
     * Response of requestSync; a notification is shown only when isNotifyInApp is true and
     * notifyInAppType is non-null.
     */
    data class SyncResponse(
        val isNotifyInApp: Boolean,
        val notifyInAppType: NotifyInAppType?,
    )

    class Handler(
        private val context: Context,
        private val notificationId: Int,
        private val notificationBody: (SyncResponse) -> String,
        private val getRevision: (PriraTecContent) -> Long,
        private val requestSync: suspend (Long) -> SyncResponse,
        private val postProcess: suspend () -> Unit,
        private val localPushSender: LocalPushSender,
        lifecycleOwner: LifecycleOwner,
        exceptionHandler: CoroutineExceptionHandler
    ) : RealtimeSyncHandler(
        lifecycleOwner = lifecycleOwner,
        exceptionHandler = exceptionHandler
    ) {
        /**
         * requestSync runs first so that any notification reflects the response for this revision.
         * If requestSync or show throws, the exception propagates and postProcess does not run.
         */
        override suspend fun handleUpdate(revision: Long) {
            val result = requestSync(revision)
            val notifyInapp = result.notifyInAppType
            if (result.isNotifyInApp && notifyInapp != null) {
                // The notification is built and shown on the main dispatcher, and this call
                // suspends until that finishes.
                withContext(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    val data = NotificationData.NotificationDataFactory.fromMap(
                        map = notifyInapp.data as Map<String, String>
                    )

                    // The title comes from the response's notification, while the description
                    // comes from the notificationBody callback given to the factory.
                    val title = notifyInapp.notification.title
                    localPushSender.show(
                        context = context,
                        args = LocalPushMessage(
                            notificationId = notificationId,
                            title = title,
                            description = notificationBody(result),
                            imageUrl = Uri.parse(notifyInapp.notification.image ?: ""),
                            deeplink = data.deeplink,
                            args = LocalPushTap(
                                remotePushScheduleId = data.remotePushScheduleId,
                                deeplink = data.deeplink.toString(),
                                tags = data.tags,
                                displayType = (data.displayType).value,
                                category = data.category
                            )
                        ),
                    )
                }
            }
            // Runs whether or not a notification was shown.
            postProcess()
        }

        /**
         * Delegates to the function-type property of the same name, which the factory supplies.
         */
        override fun getRevision(syncSource: PriraTecContent): Long {
            return getRevision.invoke(syncSource)
        }
    }
}
