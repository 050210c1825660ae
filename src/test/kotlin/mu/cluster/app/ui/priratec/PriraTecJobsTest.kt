/*
 * Runs the photo caption form end to end under Robolectric against the stub server. Each test
 * signs a user up, seeds a photo, opens the form with the picker's intent and types a caption. It
 * then either presses the send button or reads whether it is disabled. The button has no text, so
 * send finds it by its position among the buttons of every Compose semantics tree in the window.
 * The posting test waits until the server's store holds a journal for the photo. The length test
 * checks the button at 300 and at 301 characters.
 */
package mu.cluster.app.ui.priratec

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.Screen

@RunWith(RobolectricTestRunner::class)
class PriraTecJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** The form as the photo picker opens it (PriraTecLauncher's intent). */
    private fun open(photoId: String) = run.launch(PriraTecActivity::class.java, Intent(run.app, PriraTecActivity::class.java)
        .putExtra("EXTRA_DATA_ARGS", PriraTecActivityArgs(photoId, PriraTecActivityArgs.PriraTecOptions.PhotoSelect())))

    /** The send button: the right-most button of the top bar (it has no text). */
    private fun send(s: Screen<*>): SemanticsNode {
        // Returns one unmerged semantics root for each Compose view found anywhere under the given
        // view; plain views give none.
        fun roots(v: View): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> listOf(v.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        // Only nodes that have a click action and the Button role count, so role-less clickable
        // rows are left out.
        val clickable = roots(s.activity.window.decorView).flatMap { all(it) }.filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        // The smallest top edge marks the top bar's row; minOf throws if no button was found.
        val top = clickable.minOf { it.boundsInRoot.top }
        // Of the buttons on that row the largest left edge wins, e.g. tops 0, 0, 120 with lefts 0
        // and 340 picks the one at 340.
        return clickable.filter { it.boundsInRoot.top == top }.maxBy { it.boundsInRoot.left }
    }

    @Test fun postsThePhotoWithItsCaption() {
        val me = run.signUp("bob")
        val photo = run.server.seedPhoto(me)
        val s = open(photo).type("Evening sky")
        send(s).config[SemanticsActions.OnClick].action!!.invoke()
        // A timeout surfaces as an IllegalStateException from await; it is rethrown as an
        // assertion carrying the screen's texts, the button's config and the server's request log.
        try { AppRun.await { run.server.store.journals.values.any { it.photoId == photo } } } catch (e: IllegalStateException) { throw AssertionError("${s.texts()} ${send(s).config} ${run.server.requestLog}") }
        // single() also asserts that exactly one journal was created.
        assertEquals("Evening sky", run.server.store.journals.values.single().body)
    }

    @Test fun aCaptionOver300CharactersCannotBeSent() {
        val me = run.signUp("bob")
        val s = open(run.server.seedPhoto(me)).type("a".repeat(300))
        // Exactly 300 characters must leave the button enabled; the next step shows that one more
        // disables it.
        assertTrue("${s.texts()} ${send(s).config} ${run.server.requestLog}", SemanticsProperties.Disabled !in send(s).config)
        s.type("a".repeat(301))
        assertTrue(SemanticsProperties.Disabled in send(s).config)
    }
}
