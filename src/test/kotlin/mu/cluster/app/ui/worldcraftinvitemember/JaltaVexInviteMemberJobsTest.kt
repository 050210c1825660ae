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

/** Inviting friends to co-edit a craft, as the craft's member list opens it (InviteMemberContract). */
@RunWith(RobolectricTestRunner::class)
class JaltaVexInviteMemberJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** The screen's loading spinner and the invitation's overlay are endless animations: held, so the looper idles. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test fun inviteAFriend() = withoutInfiniteAnimations {
        val me = run.signUp("bob")
        val ann = run.server.seedUser("ann", "Ann").id
        run.server.seedFriends(me, ann)
        runBlocking { run.component.accountRepositoryProvider.get().refreshFriends() } // the friends that the main screen keeps stored
        val c = run.server.seedCraft(me, "Garden")
        val s = run.launch(JaltaVexInviteMemberActivity::class.java, InviteMemberContract().createIntent(run.app, c))
        val nodes = { roots(s.activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(false) } }
        fun SemanticsNode.clickable(): SemanticsNode? = if (SemanticsActions.OnClick in config) this else parent?.clickable()
        val add = { nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Add" } }.clickable()!! }
        AppRun.await(30_000) { s.shows("@ann") }
        assertTrue(SemanticsProperties.Disabled in add().config) // nobody selected yet
        nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke() // Ann's check box
        s.settle()
        add().config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.await(30_000) { s.activity.isFinishing }
        assertEquals(setOf(ann), run.server.store.wrs.getValue(c).editors.toSet())
    }

    /** An invitation the server refuses (the craft is gone) takes the overlay away again. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test fun failedInviteLeavesTheOverlay() = withoutInfiniteAnimations {
        val me = run.signUp("bob")
        val ann = run.server.seedUser("ann", "Ann").id
        run.server.seedFriends(me, ann)
        runBlocking { run.component.accountRepositoryProvider.get().refreshFriends() }
        val c = run.server.seedCraft(me, "Garden")
        val s = run.launch(JaltaVexInviteMemberActivity::class.java, InviteMemberContract().createIntent(run.app, c))
        val nodes = { roots(s.activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(false) } }
        fun SemanticsNode.clickable(): SemanticsNode? = if (SemanticsActions.OnClick in config) this else parent?.clickable()
        AppRun.await(30_000) { s.shows("@ann") }
        nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        s.settle()
        synchronized(run.server.store) { run.server.store.wrs.remove(c) }
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Add" } }.clickable()!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.await(30_000) { run.server.requestLog.any { it.startsWith("POST /v1/crafts/$c/") } }
        s.settle()
        AppRun.await { s.settle(2); nodes().none { SemanticsProperties.ProgressBarRangeInfo in it.config } }
    }
}
