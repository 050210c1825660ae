package mu.cluster.app.ui.cc

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.billing.PlayStore
import testing.AppRun
import testing.Screen

/** The coin purchase screen, as the ticketing screen's "Buy coins" opens it; Play Billing talks to the store stand-in. */
@RunWith(RobolectricTestRunner::class)
class CCPurchaseJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** Compose lays out only when drawn, and nothing draws here: lay the screen out and wait until it shows [part]. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun <S : Screen<*>> S.laidOut(part: String): S = apply {
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        AppRun.await(30_000) { roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }; shows(part) }
        settle()
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun clickWithoutSettling(s: Screen<*>, text: String) {
        fun roots(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        val nodes = roots(s.activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
        generateSequence(nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private val store = PlayStore(mapOf("mu.cluster.cc-100" to 120L, "mu.cluster.cc-500" to 600L))

    @Test fun coinBalance() {
        val me = run.signUp("bob")
        run.server.seedCoins(me, free = 300, paid = 20)
        run.launch(CCPurchaseActivity::class.java, CCPurchaseActivity.intent(run.app)).awaitText("320", 30_000)
    }

    @Test fun unpaidPurchaseRefused() {
        run.signUp("bob")
        store.install(run.app)
        val screen = Robolectric.buildActivity(CCPurchaseActivity::class.java, CCPurchaseActivity.intent(run.app)).setup() // as run.launch, keeping the controller
        val s = Screen(screen.get()).laidOut("¥120")
        clickWithoutSettling(s, "¥120") // the purchase shows a spinner until the screen resumes: the looper never goes idle
        val end = System.currentTimeMillis() + 30_000
        while (ShadowToast.getTextOfLatestToast()?.contains("Payment declined") != true) {
            check(System.currentTimeMillis() < end) { "no refusal shown" }
            val l = shadowOf(Looper.getMainLooper()); if (!l.isIdle) l.runOneTask() else Thread.sleep(5)
        }
        screen.pause().resume() // the user comes back: the spinner goes (one left running would stall later tests)
        assertFalse(run.server.requestLog.any { it.startsWith("POST /v1/coins/receipt/android") })
    }
}
