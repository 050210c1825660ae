/*
 * Checks that the played-worlds list shows a world from the user's play history and that tapping
 * it starts LantaDexActivity. The history is written straight into the server's store one hour in
 * the past before the screen opens.
 */
package mu.cluster.app.ui.priridor

import java.time.OffsetDateTime
import mu.cluster.app.ui.lantadex.LantaDexActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class PririDorJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun seeWorldsIPlayedAndOpenOne() {
        val me = run.signUp("bob")
        val w = run.server.seedWorld(run.server.seedUser("ann").id, "Sky")
        run.server.store.playHistory[me] = mutableMapOf(w to OffsetDateTime.now().minusHours(1))
        run.launch(PririDorActivity::class.java).awaitText("Sky").click("Sky")
        assertEquals(LantaDexActivity::class.java.name, run.nextStarted()?.component?.className)
    }
}
