package mu.cluster.app.ui.hotfriendsjoiningin

import mu.cluster.app.bridge.UnityActivity
import mu.cluster.app.bridge.UnityActivityArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.withoutInfiniteAnimations
import mu.cluster.app.ui.zalnobex.awaitFramed
import mu.cluster.app.ui.zalnobex.clickAnywhere
import mu.cluster.app.ui.zalnobex.frames

/** The spaces friends are in now, opened as the search screen's entry opens it (no extras). */
@RunWith(RobolectricTestRunner::class)
class HotFriendsJoiningInJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun joinAFriendsSpace() = withoutInfiniteAnimations {
        val me = run.signUp("bob")
        val ann = run.server.seedUser("ann").id
        // Without the friendship, ann's space would not be a friend's space.
        run.server.seedFriends(me, ann)
        val w = run.server.seedWorld(ann, "Sky")
        // A public room of world w owned by ann. Its id "r1" is what the join must carry.
        run.server.store.rooms["r1"] = stubs.server.RoomRec("r1", w, ann, "PUBLIC")
        // The home tab loads the friends' spaces before its "see all" opens this list.
        kotlinx.coroutines.runBlocking { run.component.hotRecommendedRepositoryProvider.get().refreshFriendsJoiningInSection() }
        val s = run.launch(HotFriendsJoiningInActivity::class.java)
        s.awaitFramed("Sky").clickAnywhere("Sky").frames().clickAnywhere("Join space") // the entry sheet's button
        val next = run.nextStarted(30_000)!!
        assertEquals(UnityActivity::class.java.name, next.component!!.className)
        // The entry carries the room id, not only the world.
        assertEquals("r1", (next.getParcelableExtra<UnityActivityArgs>("args") as UnityActivityArgs.RoomEntry).roomId)
    }
}
