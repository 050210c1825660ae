/*
 * Robolectric tests of the invite-member screen, launched with InviteMemberContract's intent for a
 * seeded craft. openInvite signs up a user, seeds one friend, refreshes the stored friends and
 * waits until the screen lists the friend's handle. Helpers lay out every Compose root before
 * reading its unmerged semantics nodes, and clicks invoke OnClick actions directly. The tests
 * check the Add button's enabled state, the editors the server stores, and the overlay's removal
 * after a refused request.
 */
package mu.cluster.app.ui.worldcraftinvitemember

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.jaltavex.invite.InviteMemberContract
import kotlinx.coroutines.runBlocking
import mu.cluster.app.ui.eventdetail.roots
import testing.withoutInfiniteAnimations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.Screen

/** Inviting friends to co-edit a craft, as the craft's member list opens it (InviteMemberContract). */
@RunWith(RobolectricTestRunner::class)
class JaltaVexInviteMemberJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** bob, a friend of Ann, opens the invitation screen of his craft "Garden" and sees Ann: Ann's id, the craft, the screen. */
    private fun openInvite(): Triple<String, String, Screen<JaltaVexInviteMemberActivity>> {
        val me = run.signUp("bob")
        val ann = run.server.seedUser("ann", "Ann").id
        run.server.seedFriends(me, ann)
        // The refresh is run to completion with runBlocking before launch, so the screen finds the
        // friend already stored.
        runBlocking { run.component.accountRepositoryProvider.get().refreshFriends() } // the friends that the main screen keeps stored
        val c = run.server.seedCraft(me, "Garden")
        val s = run.launch(JaltaVexInviteMemberActivity::class.java, InviteMemberContract().createIntent(run.app, c))
        // Loading is given up to 30 seconds, beyond await's default.
        AppRun.await(30_000) { s.shows("@ann") }
        return Triple(ann, c, s)
    }

    /**
     * Each root is measured and laid out before its nodes are read, because no frames are drawn.
     * getAllSemanticsNodes(false) reads the unmerged tree.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(s: Screen<*>) =
        roots(s.activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }

    /**
     * Returns this node or its nearest clickable ancestor, and null at the root when none is
     * clickable.
     */
    private fun SemanticsNode.clickable(): SemanticsNode? = if (SemanticsActions.OnClick in config) this else parent?.clickable()

    /** Ticks Ann's check box, the list's only one. */
    private fun selectAnn(s: Screen<*>) =
        nodes(s).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Matches the exact text "Add" and then climbs to the clickable node. !! throws if that node
     * is missing.
     */
    private fun add(s: Screen<*>) = nodes(s).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Add" } }.clickable()!!

    /** The screen's loading spinner and the invitation's overlay are endless animations: held, so the looper idles. */
    @Test fun inviteAFriend() = withoutInfiniteAnimations {
        val (ann, c, s) = openInvite()
        assertTrue(SemanticsProperties.Disabled in add(s).config) // nobody selected yet
        selectAnn(s)
        // Settling lets the selection recompose, so the next add(s) reads the enabled button.
        s.settle()
        add(s).config[SemanticsActions.OnClick].action!!.invoke()
        // A finishing activity marks the invite as accepted by the screen.
        AppRun.await(30_000) { s.activity.isFinishing }
        // The craft's editors must be exactly the friend's id.
        assertEquals(setOf(ann), run.server.store.wrs.getValue(c).editors.toSet())
    }

    /** An invitation the server refuses (the craft is gone) takes the overlay away again. */
    @Test fun failedInviteLeavesTheOverlay() = withoutInfiniteAnimations {
        val (_, c, s) = openInvite()
        selectAnn(s)
        s.settle()
        // Removing the craft before the click makes the server refuse the invite.
        synchronized(run.server.store) { run.server.store.wrs.remove(c) }
        add(s).config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.await(30_000) { run.server.requestLog.any { it.startsWith("POST /v1/crafts/$c/") } }
        s.settle()
        // Each round settles twice. The wait ends once no node carries ProgressBarRangeInfo.
        AppRun.await { s.settle(2); nodes(s).none { SemanticsProperties.ProgressBarRangeInfo in it.config } }
    }
}
