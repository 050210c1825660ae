package mu.cluster.app.ui.startup

import android.os.Looper
import mu.cluster.app.ui.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
class StartupActivityTest {

    /** The app's start, signed out: the launcher activity routes to sign-in. */
    @Test
    fun signedOutStartOpensSignIn() {
        val server = ApiServer(18080).start()
        try {
            Robolectric.buildActivity(StartupActivity::class.java).setup()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val end = System.currentTimeMillis() + 10_000
            var next = app.nextStartedActivity
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
                next = app.nextStartedActivity
            }
            assertEquals(SignInActivity::class.java.name, next?.component?.className)
        } finally {
            server.shutdown()
        }
    }
}
