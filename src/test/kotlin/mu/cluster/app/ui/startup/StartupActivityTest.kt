package mu.cluster.app.ui.startup

import android.content.Intent
import android.os.Looper
import app.component.ApplicationComponent
import app.component.ClusterBaseApplication
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import mu.cluster.api.models.PostLoginPayload
import mu.cluster.app.ui.main.MainActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowDialog
import mu.cluster.app.ui.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import testing.withoutInfiniteAnimations

@RunWith(RobolectricTestRunner::class)
class StartupActivityTest {

    /** The app's start, signed out: the launcher activity routes to sign-in. */
    @Test
    fun signedOutStartOpensSignIn() {
        val server = ApiServer(18080).start()
        try {
            assertEquals(SignInActivity::class.java.name, startAndAwaitNext()?.component?.className)
        } finally {
            server.shutdown()
        }
    }

    /** Signed in with an account whose tutorial is done: the start routes to the main screen. */
    @Test
    fun signedInStartOpensMain() {
        val server = ApiServer(18080).start()
        try {
            val app = RuntimeEnvironment.getApplication() as ClusterBaseApplication
            val component = app.generatedComponent() as ApplicationComponent
            FirebaseAuth.getInstance().signInWithCustomToken("bob-uid")
            runBlocking {
                component.accountRepositoryProvider.get().createAccount(PostLoginPayload(displayName = "Bob", username = "bob"))
            }
            assertEquals(MainActivity::class.java.name, startAndAwaitNext()?.component?.className)
            // Reached by the routing itself, not by the fallback that records a failure and opens the main screen.
            assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").none { it.type == android.util.Log.WARN })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.shutdown()
        }
    }

    /** The server asks for a newer app than this one: the start shows the update dialog, whose button opens the store. */
    @Test
    fun outdatedAppIsAskedToUpdate() {
        val server = ApiServer(18080).apply { minimumAppVersion = "2.113" }.start()
        try {
            withoutInfiniteAnimations { Robolectric.buildActivity(StartupActivity::class.java).setup() }
            testing.AppRun.await { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            assertEquals("A new version is available. Please update the app.", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("market://details?id=mu.cluster.app", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString)
        } finally {
            server.shutdown()
        }
    }

    /** The start shows its own screen, whose view is recorded as the startup screen's. */
    @Test
    fun startShowsTheTrackedStartupScreen() {
        val server = ApiServer(18080).start()
        try {
            startAndAwaitNext() // the routing ends before the server stops
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "event screen_view" in it.msg && "screen_class=StartupActivity" in it.msg })
        } finally {
            server.shutdown()
        }
    }

    /** The application's component makes a named Firebase app; the next test's application makes it again. */
    @After
    fun tearDown() = FirebaseApp.clearInstancesForTest()

    private fun startAndAwaitNext(): Intent? {
        withoutInfiniteAnimations { Robolectric.buildActivity(StartupActivity::class.java).setup() } // the startup screen's spinner never stops
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 10_000
        var next = app.nextStartedActivity
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            next = app.nextStartedActivity
        }
        return next
    }
}
