/*
 * Reaches the thread's settings as a user would: the thread list, the thread, its info button,
 * then the mute switch. The test passes when the store puts the user in the thread's muted set and
 * the request log holds the edit call for that thread.
 */
package mu.cluster.app.ui.messagethreadsetting

import mu.cluster.app.ui.messagethread.awaitShown
import mu.cluster.app.ui.messagethread.clickIcon
import mu.cluster.app.ui.messagethreadlist.MessageThreadListActivity
import mu.cluster.app.ui.messagethread.seedThread
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class MessageThreadSettingJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun muteThread() {
        val me = run.signUp("alice")
        val bob = run.server.seedUser("bob", "Bob").id
        val t = run.seedThread(me, bob, "hi alice")
        run.launch(MessageThreadListActivity::class.java).awaitShown("hi alice").click("Bob")
        run.follow().awaitShown("hi alice").clickIcon(-1)  // the thread's info button
        val s = run.follow().awaitShown("Bob")
        s.clickIcon(0)  // the "Mute notifications" switch
        // The mute request lands asynchronously, so the store is polled before the log is checked.
        AppRun.await { me in t.muted }
        assertTrue(run.server.requestLog.any { it == "POST /v1/message_threads/${t.id}/edit" })
    }
}
