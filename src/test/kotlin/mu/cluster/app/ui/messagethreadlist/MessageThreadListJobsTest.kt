/*
 * Seeds a two-person thread with one message, opens the thread list, taps the other member's name
 * and checks the started intent. The intent must target MessageThreadActivity and carry the thread
 * id under "tid".
 */
package mu.cluster.app.ui.messagethreadlist

import mu.cluster.app.ui.messagethread.MessageThreadActivity
import mu.cluster.app.ui.messagethread.awaitShown
import mu.cluster.app.ui.messagethread.seedThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class MessageThreadListJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun listShowsThreadAndOpensIt() {
        val me = run.signUp("alice")
        val bob = run.server.seedUser("bob", "Bob").id
        val t = run.seedThread(me, bob, "hi alice")
        // Waiting for the last message's text first makes sure the list has loaded before "Bob" is
        // clicked.
        run.launch(MessageThreadListActivity::class.java).awaitShown("hi alice").click("Bob")
        val next = run.nextStarted()!!
        assertEquals(MessageThreadActivity::class.java.name, next.component!!.className)
        assertEquals(t.id, next.getStringExtra("tid"))
    }
}
