/*
 * Tests FriendSearchActivity against the test server. A typed query is only searched after the
 * main looper is advanced a second past the typing pause. The first test sends a friend request
 * from the matching row and waits for the (me, alice) pair in the server's friend requests. The
 * second checks that a line break is dropped from the query, and that clearing the query sends no
 * further search and shows the empty hint.
 */
package mu.cluster.app.ui.friendsearch

import mu.cluster.app.ui.userprofile.awaitAnywhere
import mu.cluster.app.ui.userprofile.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class FriendSearchJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    // The Friend tab starts the screen with a plain intent (FriendTransitionCollector).
    @Test fun searchThenSendFriendRequest() {
        val me = run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice A").id
        run.launch(FriendSearchActivity::class.java).type("ali")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the query waits for typing to pause (debounce)
        awaitAnywhere("Alice A")
        tap("SEND FRIEND REQUEST")
        // The request is stored as a (sender, receiver) pair.
        AppRun.await { (me to alice) in run.server.store.friendRequests }
        awaitAnywhere("CANCEL") // the row now offers to cancel the request
    }

    @Test fun queryDropsLineBreaksAndAnEmptyOneIsNotSent() {
        run.signUp("bob")
        run.server.seedUser("alice", "Alice A")
        // "al\nice" can only find "Alice A" once the line break is removed from the query.
        val s = run.launch(FriendSearchActivity::class.java).type("al\nice")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        awaitAnywhere("Alice A")
        // Counts the searches so far; clearing the query must not add one.
        val searches = run.server.requestLog.count { it == "GET /v1/users/search" }
        s.type("")
        // Settles after the debounce, so a search set off by the empty query would already be
        // logged.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); s.settle()
        assertEquals(searches, run.server.requestLog.count { it == "GET /v1/users/search" })
        // With an empty query the screen shows its hint text.
        awaitAnywhere("Search by display name or user ID.")
    }
}
