/*
 * Seeds a block from the signed-in user to alice on the test server, opens BlockedUserActivity and
 * taps her display name. It then checks that the next started activity is UserProfileActivity with
 * her username in EXTRA_DATA_USERNAME.
 */
package mu.cluster.app.ui.blockeduser

import mu.cluster.app.ui.userprofile.UserProfileActivity
import mu.cluster.app.ui.userprofile.awaitAnywhere
import mu.cluster.app.ui.userprofile.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class BlockedUserJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    // Settings' "Blocked users" item starts the screen with a plain intent (SettingsTransitions).
    @Test fun listBlockedUsersAndOpenOne() {
        val me = run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice A").id
        // The block is a (blocker, blocked) pair added straight to the server's store, so the
        // screen's list has to come from the server.
        run.server.store.blocks += me to alice
        run.launch(BlockedUserActivity::class.java)
        tap("Alice A")
        // The intent the tap started; !! fails the test if no activity was started.
        val next = run.nextStarted()!!
        assertEquals(UserProfileActivity::class.java.name, next.component!!.className)
        assertEquals("alice", next.getStringExtra("EXTRA_DATA_USERNAME"))
    }
}
