package mu.cluster.app.ui.cc

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

/** The coin purchase screen, as the ticketing screen's "Buy coins" opens it. */
@RunWith(RobolectricTestRunner::class)
class CCPurchaseJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun coinBalance() {
        val me = run.signUp("bob")
        run.server.seedCoins(me, free = 300, paid = 20)
        run.launch(CCPurchaseActivity::class.java, CCPurchaseActivity.intent(run.app)).awaitText("320", 30_000)
    }
}
