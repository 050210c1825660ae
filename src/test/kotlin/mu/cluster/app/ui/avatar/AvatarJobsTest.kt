/*
 * Checks that tapping "Default" on AvatarActivity makes it the current avatar. The test waits
 * until the POST to current_avatar reaches the test server, then expects the user's
 * currentAvatarId there to be "avatar-" followed by the user's id.
 */
package mu.cluster.app.ui.avatar

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class AvatarJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun choosingAnAvatarMakesItCurrent() {
        val me = run.signUp("bob")
        run.launch(AvatarActivity::class.java).awaitText("Default").click("Default")
        AppRun.await { run.server.requestLog.any { it == "POST /v1/account/current_avatar" } }
        assertEquals("avatar-$me", run.server.store.users.getValue(me).currentAvatarId)
    }
}
