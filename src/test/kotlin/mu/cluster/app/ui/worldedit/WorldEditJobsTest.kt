/*
 * Robolectric tests of the world edit form, reached from My worlds through the world's menu, using
 * shared helpers that wait for text in laid-out frames and click by label. A tall screen qualifier
 * keeps every field of the lazy form composed. Two tests save through the server and check its
 * store or its request log. The third checks EditingValue.isValid directly at the length
 * boundaries.
 */
package mu.cluster.app.ui.worldedit

import app.worldedit.ui.EditingValue
import mu.cluster.app.ui.myworld.MyWorldActivity
import mu.cluster.app.ui.myworld.openWorldMenu
import mu.cluster.app.ui.zalnobex.awaitFramed
import mu.cluster.app.ui.zalnobex.clickAnywhere
import mu.cluster.app.ui.zalnobex.frames
import mu.cluster.app.ui.zalnobex.nodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.withoutInfiniteAnimations

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h1600dp") // the form is a lazy list: all of its fields on screen
class WorldEditJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /**
     * Looks through the node and all its descendants, so a button counts as showing "Save" when
     * its inner text node does.
     */
    private fun SemanticsNode.shows(part: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { part in it.text } || children.any { it.shows(part) }

    /** My worlds → Edit: the form shows the name (128) and description (10,000) limits; a new name is saved. */
    @Test fun editAWorldFromMyWorlds() = withoutInfiniteAnimations {
        // The world is seeded for the newly signed-up user, which makes it that user's own world.
        val w = run.server.seedWorld(run.signUp("bob"), "Sky")
        run.launch(MyWorldActivity::class.java).awaitFramed("Sky").openWorldMenu().clickAnywhere("Edit")
        // "3/128" is the counter for the three-character name "Sky". "/10000" matches the
        // description counter whatever its count.
        val s = run.follow().awaitFramed("3/128").awaitFramed("/10000")
        s.type("Sea")
        s.clickAnywhere("Save")
        // The store is polled until the saved name arrives.
        AppRun.await { run.server.store.wrs.getValue(w).name == "Sea" }
    }

    /** A save the server refuses (the world is gone) takes the overlay away and offers Save again. */
    @Test fun failedSaveOffersSaveAgain() = withoutInfiniteAnimations {
        val w = run.server.seedWorld(run.signUp("bob"), "Sky")
        run.launch(MyWorldActivity::class.java).awaitFramed("Sky").openWorldMenu().clickAnywhere("Edit")
        val s = run.follow().awaitFramed("3/128")
        s.type("Sea")
        // The world is removed under the store's lock, so the PATCH is refused.
        synchronized(run.server.store) { run.server.store.wrs.remove(w) }
        s.clickAnywhere("Save")
        AppRun.await { run.server.requestLog.contains("PATCH /v1/worlds/$w") }
        // Each round refreshes the frames and takes the last clickable that shows Save. The wait
        // ends when that node has no Disabled property.
        AppRun.await { s.frames(); s.nodes().last { SemanticsActions.OnClick in it.config && it.shows("Save") }.config.getOrNull(SemanticsProperties.Disabled) == null }
    }

    /** Save is offered only for a name of at most 128 characters and a description of at most 10,000. */
    @Test fun nameAndDescriptionLimits() {
        // Both lengths exactly at their limits are accepted.
        assertTrue(EditingValue(name = "a".repeat(128), description = "d".repeat(10_000)).isValid)
        // Each failing case breaks one limit by a single character.
        assertFalse(EditingValue(name = "a".repeat(129)).isValid)
        assertFalse(EditingValue(description = "d".repeat(10_001)).isValid)
    }
}
