/*
 * Drives ClusterMessagingService and the local push handler inside a full app run (AppRun), then
 * inspects what the shadow NotificationManager recorded. A background push is made by marking the
 * app's own process as cached, then starting the service with a Firebase messaging intent that
 * carries notification extras, and waiting until a notification is posted. The tests then either
 * replay the notification's content intent through the app's start screen, or poll the test server
 * for a tracking event. The local push test starts StartupActivity before showing its
 * notification, because that start makes the notification channel.
 */
package mu.cluster.app.service.notification

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import app.context.FeatureFlag
import app.component.ApplicationComponent
import app.ui.common.LocalPushEvent
import app.ui.common.LocalPushParams
import kotlinx.coroutines.runBlocking
import mu.cluster.app.ui.eventdetail.EventDetailActivity
import mu.cluster.app.ui.localpush.LocalPushHandleActivity
import mu.cluster.app.ui.startup.StartupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class ClusterMessagingServiceJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /**
     * A getter, so each access takes the shadow of the app's current NotificationManager.
     */
    private val notifications get() = shadowOf(run.app.getSystemService(NotificationManager::class.java))

    /** A push for [link] delivered to the messaging service while the app is in the background. */
    private fun pushInBackground(link: String) {
        // Lists the app's own process as the only one running, with IMPORTANCE_CACHED, so the push
        // arrives as it would with the app in the background.
        shadowOf(run.app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(run.app.packageName, Process.myPid(), arrayOf(run.app.packageName))
                .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        // The title "Party" is what the tests later read back from EXTRA_TITLE, and deeplink is
        // the link the tap is expected to open.
        val push = Intent("com.google.firebase.MESSAGING_EVENT").setClass(run.app, ClusterMessagingService::class.java).putExtras(bundleOf(
            "gcm.n.e" to "1", "gcm.n.title" to "Party", "gcm.n.body" to "in Sky", "deeplink" to link, "remotePushScheduleId" to "s1"))
        // Creates the service and delivers the push as start id 1; the test then polls, not
        // asserting at once, until a notification has been posted.
        Robolectric.buildService(ClusterMessagingService::class.java, push).create().startCommand(0, 1)
        AppRun.await { notifications.allNotifications.isNotEmpty() }
    }

    /** A push arrives while the app is in the background: it is shown, and its tap opens the push's link. */
    @Test
    fun pushShowsNotificationThatOpensItsLink() {
        run.signUp("bob")
        pushInBackground("cluster://open_event/e1")
        // single() also fails the test if more than one notification was posted.
        val shown = notifications.allNotifications.single()
        assertEquals("Party", shown.extras.getString(Notification.EXTRA_TITLE))

        // The intent saved in the notification's PendingIntent is launched into StartupActivity,
        // which for an open_event link is expected to start EventDetailActivity next.
        run.launch(StartupActivity::class.java, shadowOf(shown.contentIntent).savedIntent)
        assertEquals(EventDetailActivity::class.java.name, run.nextStarted()?.component?.className)
    }

    /** With the Panama flag on, the push's receipt is posted to Panama (POST v1/event). */
    @Test
    fun pushReceiptReachesPanama() {
        run.signUp("bob")
        // The flag is stored under the enum constant's name in the default shared preferences;
        // commit() writes synchronously, so it is in place before the push arrives.
        PreferenceManager.getDefaultSharedPreferences(run.app).edit().putBoolean(FeatureFlag.PANAMA_SEND_PUSH_NOTIFICATION.name, true).commit()
        pushInBackground("cluster://open_event/e1")
        // Passes once the test server has recorded any tracking event; the event's content is not
        // checked.
        AppRun.await { run.server.trackingEvents.isNotEmpty() }
    }

    /** A local push (as the real-time sync sends it) is shown; its tap opens its target through LocalPushHandleActivity. */
    @Test
    fun localPushOpensItsTarget() {
        run.signUp("bob")
        shadowOf(run.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        run.launch(StartupActivity::class.java)       // the app's start makes the notification channel
        // Takes the activity that StartupActivity started, so it is not mistaken later for the one
        // the notification tap starts.
        run.nextStarted()
        runBlocking {
            // show is a suspend call, hence runBlocking; the title and the open_message_thread
            // link are what the assertions below check.
            ApplicationComponent.createLocalPushHandler(run.component).show(run.app, LocalPushParams(
                notificationId = 7, title = "New message", deeplink = Uri.parse("cluster://open_message_thread/t1"),
                args = LocalPushEvent.Default))
        }
        val shown = notifications.allNotifications.single()
        assertEquals("New message", shown.extras.getString(Notification.EXTRA_TITLE))

        val tap = shadowOf(shown.contentIntent).savedIntent
        // Unlike the remote push, whose tap goes through StartupActivity, the local push's tap
        // targets LocalPushHandleActivity.
        assertEquals(LocalPushHandleActivity::class.java.name, tap.component?.className)
        run.launch(LocalPushHandleActivity::class.java, tap)
        assertEquals("mu.cluster.app.ui.messagethread.MessageThreadActivity", run.nextStarted()?.component?.className)
    }
}
