/*
 * Opens alice's profile with the follow preference on and taps Followers. It checks that carol's
 * follow of alice shows as exactly one row, even though the followers page is fetched at least
 * twice.
 */
package mu.cluster.app.ui.userrelation

import androidx.preference.PreferenceManager
import mu.cluster.app.ui.userprofile.awaitAnywhere
import mu.cluster.app.ui.userprofile.ownTexts
import mu.cluster.app.ui.userprofile.settle
import mu.cluster.app.ui.userprofile.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.windowNodes

@RunWith(RobolectricTestRunner::class)
class UserRelationJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    // A profile's "Followers" count opens the list (UserProfile → UserRelationNavigator.start).
    @Test fun listFollowersFromProfile() {
        run.signUp("bob")
        // commit() writes synchronously, so the preference is stored before the profile opens.
        PreferenceManager.getDefaultSharedPreferences(run.app).edit().putBoolean("FOLLOW_PHASE1", true).commit()
        val alice = run.server.seedUser("alice", "Alice A").id
        val carol = run.server.seedUser("carol", "Carol C").id
        // The pair is (follower, followee): carol follows alice.
        run.server.store.follows += carol to alice
        run.open("cluster://open_profile/alice")
        run.follow().awaitText("@alice")
        tap("Followers")
        run.follow()
        awaitAnywhere("Carol C")
        // The screen fetches the first page twice on opening; each follower still shows once.
        AppRun.await { run.server.requestLog.count { it.endsWith("/followers") } >= 2 }
        // Settling after the second fetch lets its result render before the rows are counted.
        settle()
        assertEquals(1, windowNodes().count { n -> "Carol C" in n.ownTexts() })
    }
}
