/*
 * Opens the list of users who liked a journal and waits for a liker's name. Journal "j1" is
 * written straight into the store with alice already in its likes, so no like request is made. The
 * navigator starts from a bare Robolectric activity, and follow() moves to the list it opened.
 */
package mu.cluster.app.ui.likeduserlist

import app.likedusers.LikedUserListArgs
import likedusers.LikedUserListNavigator
import mu.cluster.app.ui.userprofile.awaitAnywhere
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.JournalRec
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class LikedUserListJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    // A journal's like count opens the list through LikedUserListNavigator (JournalDetailActivity).
    @Test fun listWhoLikedAJournal() {
        val me = run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice A").id
        run.server.store.journals["j1"] = JournalRec("j1", me, run.server.seedPhoto(me), "Sunset").also { it.likes += alice }
        LikedUserListNavigator.start(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), LikedUserListArgs.Journal("j1"))
        run.follow()
        awaitAnywhere("Alice A")
    }
}
