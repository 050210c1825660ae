package mu.cluster.app.ui.welsatia

import app.welsatia.WelsaTiaActivityNavigatorArgs
import app.welsatia.WelsaTiaNavigator
import app.welsatia.WelsaTiaSegment
import mu.cluster.app.ui.zalnobex.host
import org.junit.After
import org.junit.Ignore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import mu.cluster.app.ui.zalnobex.awaitFramed

@Ignore("ranked worlds never show under the test host (tabs only)")
@RunWith(RobolectricTestRunner::class)
class WelsaTiaJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun rankingByCategoryAndPeriod() {
        val me = run.signUp("bob")
        run.server.seedWorld(me, "Sky")
        WelsaTiaNavigator().open(host(), WelsaTiaActivityNavigatorArgs(WelsaTiaSegment.Game))
        val s = run.follow().awaitFramed("Sky")
        assertTrue(run.server.requestLog.any { it.startsWith("GET /v1/world_rankings/") })
    }
}
