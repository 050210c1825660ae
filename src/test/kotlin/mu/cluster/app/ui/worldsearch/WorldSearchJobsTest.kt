/*
 * Searches worlds by typed text. An empty query sends no search request, and "sky" shows only the
 * matching world. Tapping that world starts a detail screen carrying its id.
 */
package mu.cluster.app.ui.worldsearch

import mu.cluster.app.ui.zalnobex.awaitFramed
import mu.cluster.app.ui.zalnobex.imeAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class WorldSearchJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun searchWorlds() {
        run.signUp("bob")
        val ann = run.server.seedUser("ann").id
        val sky = run.server.seedWorld(ann, "Sky garden")
        run.server.seedWorld(ann, "Deep sea")
        val s = run.launch(WorldSearchActivity::class.java)
        s.imeAction() // nothing typed: no search
        // Counted before anything is typed, so zero proves the empty IME action sent no search.
        assertEquals(0, run.server.requestLog.count { it.startsWith("GET /v1/worlds/search") })
        // The lower-case query "sky" must still find "Sky garden".
        s.type("sky").imeAction().awaitFramed("Sky garden")
        assertFalse(s.shows("Deep sea"))
        s.click("Sky garden")
        // The started intent carries the world's id in a WrsDetail extra.
        assertEquals(sky, run.nextStarted()!!.getParcelableExtra<mu.cluster.app.ui.lantadex.EntryDetail.WrsDetail>("EXTRA_DATA_ARGS")!!.wrsId)
    }
}
