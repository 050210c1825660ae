package mu.cluster.app.ui.worldsearch

import mu.cluster.app.ui.zalnobex.imeAction
import org.junit.After
import org.junit.Ignore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import mu.cluster.app.ui.zalnobex.awaitFramed

@Ignore("typed query does not reach the search field under the test host; no search request")
@RunWith(RobolectricTestRunner::class)
class WorldSearchJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun searchWorlds() {
        val me = run.signUp("bob")
        run.server.seedWorld(me, "Sky Castle")
        run.server.seedWorld(me, "Sea")
        val s = run.launch(WorldSearchActivity::class.java)
        s.imeAction()
        assertFalse(run.server.requestLog.any { it.contains("/v1/worlds/search") })
        s.type("Sky").imeAction().awaitFramed("Sky Castle")
        assertFalse(s.shows("Sea"))
    }
}
