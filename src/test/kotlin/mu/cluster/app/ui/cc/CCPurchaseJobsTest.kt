/*
 * Tests the coin purchase screen against the test server and a PlayStore object installed into the
 * app. coinBalance checks that the shown balance is free plus paid coins: 300 + 20 = 320. The
 * purchase tests list every COIN_PACKS entry in the store and wait for the ¥600 pack. One pays for
 * the cc-500 pack and expects the balance to reach 820, a receipt to be posted and the purchase
 * consumed. The other clicks without paying and expects a decline toast, the balance unchanged and
 * no receipt posted. Both run with infinite animations off.
 */
package mu.cluster.app.ui.cc

import androidx.compose.ui.semantics.SemanticsProperties
import mu.cluster.app.ui.messagethread.awaitShown
import testing.withoutInfiniteAnimations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.billing.PlayStore
import stubs.server.COIN_PACKS
import testing.AppRun
import testing.Screen
import testing.windowNodes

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

    /** The Play Store stand-in installed as the start command installs it, and the screen with the packs listed. */
    private fun openWithStore(): Pair<PlayStore, Screen<CCPurchaseActivity>> {
        run.server.seedCoins(run.signUp("bob"), free = 300, paid = 20)
        // Each product id is "mu.cluster." plus the pack's id, priced at the pack's yen amount.
        val store = PlayStore(COIN_PACKS.associate { (id, _, yen) -> "mu.cluster.$id" to yen }).install(run.app)
        return store to run.launch(CCPurchaseActivity::class.java, CCPurchaseActivity.intent(run.app)).awaitShown("¥600", 30_000)
    }

    @Test fun buyCoinPack() = withoutInfiniteAnimations {
        val (store, s) = openWithStore()
        // Sets up payment for this product before the click; declinedPurchase makes the same click
        // without this call and expects a decline.
        store.pay("mu.cluster.cc-500")
        // 320 + 500 = 820 once the receipt is accepted.
        s.click("¥600").awaitText("820", 20_000)
        assertTrue(run.server.requestLog.any { it.startsWith("POST /v1/coins/receipt/android") })
        // Exactly one purchase must be consumed after the receipt is accepted.
        assertEquals(1, store.consumed.size)
    }

    @Test fun declinedPurchase() = withoutInfiniteAnimations {
        val (_, s) = openWithStore()
        s.click("¥600")
        // The test expects the toast text exactly as "6:Payment declined".
        assertEquals("6:Payment declined", ShadowToast.getTextOfLatestToast())
        // Waits up to 10 s until no window shows a progress indicator, so the balance check below
        // sees the screen after the attempt.
        AppRun.await(10_000) { !busy() }
        assertTrue(s.shows("320"))
        assertFalse(run.server.requestLog.any { it.startsWith("POST /v1/coins/receipt") })
    }
}

/** Whether the screen (any of its windows) shows a progress indicator. */
private fun busy(): Boolean = windowNodes().any { SemanticsProperties.ProgressBarRangeInfo in it.config }
