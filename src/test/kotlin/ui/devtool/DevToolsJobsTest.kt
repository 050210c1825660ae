package ui.devtool

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.view.View
import android.view.ViewGroup
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.main.awaitShown
import mu.cluster.app.ui.main.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.Screen

/** Every semantics node of the screen. */
private fun nodes(s: Screen<*>): List<SemanticsNode> {
    // Every Compose view root has its own semantics tree, so the walk takes the unmerged root of
    // each one under the decor view and can reach single nodes such as a row's switch.
    fun roots(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> listOf(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    return roots(s.activity.window.decorView).flatMap { all(it) }
}

/** Scrolls the screen's list by [px] so that rows below the first page are composed. */
private fun Screen<*>.scroll(px: Float = 3000f) = apply {
    // Scrolls the first scrollable node found, and throws when the screen has none.
    nodes(this).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, px)
    settle()
}

@RunWith(RobolectricTestRunner::class)
class DevToolsJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** Settings' version row opens the developer tools; their badge test switch makes every main-screen badge show 99+. */
    @Test fun badgeTestFromSettings() {
        run.signUp("bob")
        run.server.seedWorld(run.server.seedUser("alice").id, "Sky") // the hot tab's spinner stops once it lists a world
        run.launch(MainActivity::class.java).awaitShown("Settings and privacy").tap("Settings and privacy")
        // Scroll first, because the version row is not composed until the list has moved past the
        // first page.
        run.follow().awaitText("Language").scroll().awaitShown("Version").tap("Version")
        val tools = run.follow().awaitShown("Badge all 99+")
        assertEquals(DevToolsActivity::class.java, tools.activity.javaClass)
        // The switch is the first node with a toggleable state, and its click action is called
        // directly instead of being found by text.
        nodes(tools).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke() // its switch
        // A fresh main screen must show the capped 99+ and never a raw 100.
        assertFalse(run.launch(MainActivity::class.java).awaitShown("99+").shows("100"))
    }
}
