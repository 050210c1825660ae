/*
 * Starts a new message thread from the thread list. With alice and bob seeded as friends, the icon
 * at index -1 opens the friend picker. Tapping Bob must create exactly one thread on the test
 * server holding both users and start MessageThreadActivity with that thread's id under "tid".
 */
package mu.cluster.app.ui.dalnevel

import mu.cluster.app.ui.messagethread.awaitShown
import mu.cluster.app.ui.messagethread.clickIcon
import mu.cluster.app.ui.messagethreadlist.MessageThreadListActivity
import mu.cluster.app.ui.messagethread.MessageThreadActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class DalneVelJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun startThreadWithFriend() {
        val me = run.signUp("alice")
        val bob = run.server.seedUser("bob", "Bob").id
        run.server.seedFriends(me, bob)
        run.launch(MessageThreadListActivity::class.java).clickIcon(-1)  // new message
        run.follow().awaitShown("Bob").click("Bob")
        val next = run.nextStarted()!!
        assertEquals(MessageThreadActivity::class.java.name, next.component!!.className)
        // single() fails unless exactly one thread exists after choosing Bob.
        val t = run.server.store.threads.values.single()
        // Compared as sets, so the order of the thread's user ids does not matter.
        assertEquals(setOf(me, bob), t.userIds.toSet())
        assertEquals(t.id, next.getStringExtra("tid"))
    }
}
