/*
 * Opens the world ranking screen on its Game segment and checks that it shows only the world in
 * that category, requested from the weekly Game ranking. Switching to Social shows the other
 * world, and tapping it starts a detail screen for that world's id.
 */
package mu.cluster.app.ui.welsatia

import app.welsatia.WelsaTiaActivityNavigatorArgs
import app.welsatia.WelsaTiaNavigator
import app.welsatia.WelsaTiaSegment
import mu.cluster.app.ui.lantadex.EntryDetail
import mu.cluster.app.ui.zalnobex.awaitFramed
import mu.cluster.app.ui.zalnobex.host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class WelsaTiaJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun browseRankingBySegment() {
        run.signUp("bob")
        val ann = run.server.seedUser("ann").id
        // Only Maze is put in the Game category. Cafe is left as seeded and is expected under
        // Social.
        run.server.seedWorld(ann, "Maze").also { run.server.store.wrs[it]!!.category = "Game" }
        val cafe = run.server.seedWorld(ann, "Cafe")
        WelsaTiaNavigator().open(host(), WelsaTiaActivityNavigatorArgs(WelsaTiaSegment.Game)) // the Hot tab's "view all"
        val s = run.follow().awaitFramed("Maze")
        assertFalse(s.shows("Cafe"))
        assert(run.server.requestLog.any { it.startsWith("GET /v1/world_rankings/Game/weekly") })
        s.click("Social").awaitFramed("Cafe").click("Cafe")
        // The started intent carries the world's id in a WrsDetail extra.
        assertEquals(cafe, run.nextStarted()!!.getParcelableExtra<EntryDetail.WrsDetail>("EXTRA_DATA_ARGS")!!.wrsId)
    }
}
