/*
 * Checks that tapping a profile's Friends count opens a list of that user's friends. Alice and
 * carol are seeded as friends, and carol's display name must appear in some window.
 */
package mu.cluster.app.ui.userfriend

import mu.cluster.app.ui.userprofile.awaitAnywhere
import mu.cluster.app.ui.userprofile.tap
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class UserFriendJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    // A profile's "Friends" count opens the user's friends (UserProfileViewModel.transitionToUserFriend).
    @Test fun listFriendsFromProfile() {
        run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice A").id
        val carol = run.server.seedUser("carol", "Carol C").id
        // Friendship is seeded between the two other users, so bob's own friends play no part.
        run.server.seedFriends(alice, carol)
        run.open("cluster://open_profile/alice")
        run.follow().awaitText("@alice")
        tap("Friends")
        run.follow()
        awaitAnywhere("Carol C")
    }
}
