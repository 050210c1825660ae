/*
 * Deletes a world from the user's own world list, using the zalnobex frame helpers with infinite
 * animations off. openWorldMenu finds the card's menu button by its position. The test then picks
 * "Delete", confirms with "Agree and delete", waits for the DELETE request and checks that the
 * world is gone from the store.
 */
package mu.cluster.app.ui.myworld

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.Screen
import testing.withoutInfiniteAnimations
import mu.cluster.app.ui.zalnobex.awaitFramed
import mu.cluster.app.ui.zalnobex.clickAnywhere
import mu.cluster.app.ui.zalnobex.frames
import mu.cluster.app.ui.zalnobex.nodes

/** Opens the first world card's menu: the icon button below the top bar. */
internal fun <S : Screen<*>> S.openWorldMenu(): S = apply {
    // Takes the first clickable node with a Role whose top lies more than 64dp below the root.
    // Scaling by density keeps the cut the same on every screen; at density 2.625 it is 168 px.
    // Buttons of the top bar sit above the cut.
    nodes().first { SemanticsActions.OnClick in it.config && SemanticsProperties.Role in it.config && it.boundsInRoot.top > 64 * activity.resources.displayMetrics.density }
        .config[SemanticsActions.OnClick].action!!.invoke()
    // Lets frames run so the opened menu is drawn before the next lookup.
    frames()
}

@RunWith(RobolectricTestRunner::class)
class MyWorldJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun deleteMyWorld() = withoutInfiniteAnimations {
        val me = run.signUp("bob")
        val w = run.server.seedWorld(me, "Sky")
        run.launch(MyWorldActivity::class.java).awaitFramed("Sky").openWorldMenu().clickAnywhere("Delete").clickAnywhere("Agree and delete")
        // The store changes only when the server handles the request, so the test waits for the
        // request first.
        AppRun.await { run.server.requestLog.any { it.startsWith("DELETE /v1/worlds/$w") } }
        assertFalse(run.server.store.wrs.containsKey(w))
    }
}
