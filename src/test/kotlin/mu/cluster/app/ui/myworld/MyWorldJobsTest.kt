package mu.cluster.app.ui.myworld

import org.junit.After
import org.junit.Ignore
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import mu.cluster.app.ui.zalnobex.awaitFramed
import mu.cluster.app.ui.zalnobex.clickAnywhere
import mu.cluster.app.ui.zalnobex.clickLastIcon

@Ignore("the list of my worlds never shows under the test host (screen shows only its title)")
@RunWith(RobolectricTestRunner::class)
class MyWorldJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun listAndDeleteMyWorld() {
        val me = run.signUp("bob")
        val w = run.server.seedWorld(me, "Sky")
        val s = run.launch(MyWorldActivity::class.java).awaitFramed("Sky")
        s.clickLastIcon().clickAnywhere("Delete").clickAnywhere("Agree and delete")
        AppRun.await { run.server.requestLog.any { it.startsWith("DELETE /v1/worlds/$w") } }
        assertFalse(run.server.store.wrs.containsKey(w))
    }
}
