/*
 * Builds and posts a local notification from a push message: title, text, priority and icon first,
 * then an optional downloaded image, then a deep-link tap intent. The image is loaded on the
 * injected dispatcher together with the exception handler, which reports exceptions through the
 * public crashReporter. The notification is posted only when notifications are enabled, the
 * general channel exists with an importance other than NONE, and, on Android 13 and later, the
 * notification permission is granted.
 */
package app.localpush

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import app.ui.common.LocalPushParams as LocalPushMessage
import app.ui.common.LocalPushSender
import crashlytics.ClusterCrashlytics
import localpush.PushRouter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import mu.cluster.app.R

internal class LocalPushSenderImpl(
    private val dispatcher: CoroutineDispatcher,
    private val router: PushRouter,
    val crashReporter: ClusterCrashlytics,
) : LocalPushSender {
    /**
     * The handler keeps a reference back to this sender and reads crashReporter only when an
     * exception reaches it.
     */
    private val exceptionHandler = LocalPushExceptionHandler(this)

    override suspend fun show(context: Context, message: LocalPushMessage) {
        val channelId = context.resources.getString(R.string.notification_channel_id_general)

        val builder = NotificationCompat.Builder(context, channelId).apply {
            setContentTitle(message.title)
            setContentText(message.description)
            setPriority(message.priority)
            setSmallIcon(R.drawable.ic_stat_clusterlogo)
        }

        if (message.imageUrl != null) {
            // The result is wrapped in Result, so a failed download leaves the notification
            // without an image instead of stopping it from being shown.
            val imageResult = withContext(dispatcher + exceptionHandler) {
                val result = context.applicationContext.imageLoader.execute(
                    ImageRequest.Builder(context).data(message.imageUrl).build()
                )
                when (result) {
                    is SuccessResult -> Result.success((result.drawable as BitmapDrawable).bitmap)
                    is ErrorResult -> Result.failure(result.throwable)
                }
            }
            imageResult.onSuccess { bitmap ->
                builder.setLargeIcon(bitmap)
                // Passing null to bigLargeIcon hides the large icon while the notification is
                // expanded, so the same bitmap does not appear twice.
                builder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null as Bitmap?)
                )
            }
        }

        message.deeplink?.let {
            builder.setContentIntent(router.buildPendingIntent(context, it, message.args))
        }

        val notificationManager = NotificationManagerCompat.from(context)
        val channel = notificationManager.notificationChannels
            .find { it.id == channelId }
        // A channel that is missing counts as IMPORTANCE_NONE, so nothing is posted.
        val importance = channel?.importance ?: NotificationManager.IMPORTANCE_NONE

        // check if notification channel is turned on by user in system settings
        val isChannelOn = notificationManager.areNotificationsEnabled() &&
            importance != NotificationManager.IMPORTANCE_NONE

        if (isChannelOn) {
            val notification = builder.build()
            val notificationId = message.notificationId
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that the check
            // is skipped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                notificationManager.notify(notificationId, notification)
            }
        }
    }
}
