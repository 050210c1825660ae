/*
 * Tests the settings screens: signing out, each menu item opening its screen, the "others"
 * screen's terms link and account deletion, and the payment and address rows opening web pages.
 * The settings list is lazy, so rows below the first page are composed only after scrolling. The
 * file-level scroll extension scrolls by invoking the ScrollBy action of the first scrollable
 * semantics node and then settles.
 */
package mu.cluster.app.ui.settings

import mu.cluster.app.ui.accountdelete.AccountDeleteActivity
import mu.cluster.app.ui.languagesetting.LanguageSettingActivity
import mu.cluster.app.ui.notificationsetting.NotificationSettingActivity
import mu.cluster.app.ui.signin.SignInActivity
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.Screen
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode

/** Scrolls the screen's (lazy) list by [px] so that rows below the first page are composed. */
private fun Screen<*>.scroll(px: Float = 3000f) = apply {
    fun nodes(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> listOf(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    // ScrollBy(0, px) scrolls vertically: a positive px moves down the list and a negative one
    // back toward the top.
    nodes(activity.window.decorView).flatMap { all(it) }.first { SemanticsActions.ScrollBy in it.config }
        .config[SemanticsActions.ScrollBy].action!!.invoke(0f, px)
    settle()
}

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun signOutOpensSignIn() {
        run.signUp("bob")
        run.launch(SettingsActivity::class.java).awaitText("Language").scroll().awaitText("Log out").click("Log out")
        assertEquals(SignInActivity::class.java.name, run.nextStarted()?.component?.className)
    }

    @Test fun eachItemOpensItsScreen() {
        run.signUp("bob")
        val s = run.launch(SettingsActivity::class.java).awaitText("Language")
        for ((item, screen) in listOf("Language" to LanguageSettingActivity::class.java,
                "Notification settings" to NotificationSettingActivity::class.java, "Others" to OthersSettingsActivity::class.java)) {
            // Each pass first scrolls back to the top, since the previous pass may have scrolled
            // down, and scrolls down once only if the item is not showing.
            s.scroll(-3000f).apply { if (!shows(item)) scroll() }.click(item)
            // The item's label is the assertion message, so a failure names the row that opened
            // the wrong screen.
            assertEquals(item, screen.name, run.nextStarted()?.component?.className)
        }
    }

    @Test fun othersOpensTermsAndAccountDeletion() {
        run.signUp("bob")
        val s = run.launch(OthersSettingsActivity::class.java).awaitText("Terms of service").click("Terms of service")
        val terms = run.nextStarted()
        // Terms must open as an ACTION_VIEW intent for the web terms page on the test's localhost
        // base.
        assertTrue("$terms", terms?.action == Intent.ACTION_VIEW && terms.dataString == "https://localhost/web/terms")
        s.click("Delete account")
        assertEquals(AccountDeleteActivity::class.java.name, run.nextStarted()?.component?.className)
    }

    /** The payment method and shipping address rows open the account's web pages (at the app's own web_base_url). */
    @Test fun paymentAndAddressOpenWebPages() {
        run.signUp("bob")
        val s = run.launch(SettingsActivity::class.java).awaitText("Language")
        for ((item, path) in listOf("Register payment method" to "account/payment", "Register shipping address" to "account/address")) {
            // Scrolls in 300 px steps and stops as soon as the row shows, at most ten steps or
            // 3000 px in all.
            repeat(10) { if (!s.shows(item)) s.scroll(300f) }
            s.click(item)
            assertEquals(item, "https://localhost/web/$path", run.nextStarted()?.dataString)
        }
    }
}
