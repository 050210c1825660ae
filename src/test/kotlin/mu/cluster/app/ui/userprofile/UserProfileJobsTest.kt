package mu.cluster.app.ui.userprofile

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import testing.withoutInfiniteAnimations
import mu.cluster.app.ui.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.AppRun
import testing.windowNodes
import testing.Screen

@RunWith(RobolectricTestRunner::class)
class UserProfileJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun sendFriendRequest() {
        run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice A").id
        run.open("cluster://open_profile/alice")
        run.follow().awaitText("@alice").click("Send friend request").awaitText("Request sent")
        assertTrue(run.server.requestLog.contains("POST /v1/user_friends/request/$alice"))
    }

    @Test fun followThenUnfollow() {
        val me = run.signUp("bob")
        PreferenceManager.getDefaultSharedPreferences(run.app).edit().putBoolean("FOLLOW_PHASE1", true).commit()
        val alice = run.server.seedUser("alice", "Alice A").id
        run.open("cluster://open_profile/alice")
        val s = run.follow().awaitText("@alice")
        button(s, "Follow"); s.awaitText("Following")
        assertTrue((me to alice) in run.server.store.follows)
        button(s, "Following")
        AppRun.await { (me to alice) !in run.server.store.follows }
    }

    @Test fun showsTheUsersJournals() {
        run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice A").id
        val photo = run.server.seedPhoto(alice)
        run.server.store.journals["j1"] = stubs.server.JournalRec("j1", alice, photo, "Sunset over the bay")
        run.open("cluster://open_profile/alice")
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, run.nextStarted()).setup()
        awaitAnywhere("Sunset over the bay")
        profile.pause().stop().destroy() // its laid-out tab keeps drawing frames; left alive, the next test would never idle
    }

    /** The app bar's menu offers Block; after the confirmation the server holds the block. */
    @Test fun blockFromTheMenu() = withoutInfiniteAnimations {
        val me = run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice A").id
        openMenu("alice")
        awaitAnywhere("Block")
        assertTrue(windowNodes().none { "Unblock" in it.ownTexts() }) // alice is not blocked
        tap("Block")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.await { (me to alice) in run.server.store.blocks }
    }

    /** A blocked user's menu offers Unblock; after the confirmation the server no longer holds the block. */
    @Test fun unblockFromTheMenu() = withoutInfiniteAnimations {
        val me = run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice A").id
        run.server.store.blocks += me to alice
        openMenu("alice")
        tap("Unblock")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.await { (me to alice) !in run.server.store.blocks }
    }

    /** The menu's Report takes a reason, then a comment; the report reaches the server with both. */
    @Test fun reportFromTheMenu() = withoutInfiniteAnimations {
        run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice A").id
        openMenu("alice")
        tap("Report")
        tap("Fraud or spam")
        tap("Next")
        typeLast("sells accounts")
        tap("Send feedback")
        AppRun.await { run.server.store.reports.isNotEmpty() }
        val report = run.server.store.reports.single().toString()
        assertTrue(report, alice in report && "sells accounts" in report)
    }

    /** My own profile's bar offers share and settings, nothing to block: its rightmost icon opens the settings. */
    @Test fun settingsFromMyProfile() = withoutInfiniteAnimations {
        run.signUp("bob")
        openMenu("bob")
        assertEquals(SettingsActivity::class.java.name, run.nextStarted()?.component?.className)
    }

    /** A profile linked by user id (cluster://open_profile_v2/<id>) loads that user. */
    @Test fun opensAProfileByUserId() {
        run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice A").id
        run.open("cluster://open_profile_v2/$alice")
        run.follow().awaitText("@alice")
    }

    /** A profile that fails to load (no such user) shows the error, not an endless spinner. */
    @Test fun aProfileThatFailsToLoadShowsTheError() = withoutInfiniteAnimations<Unit> {
        run.signUp("bob")
        run.open("cluster://open_profile/nobody")
        run.follow().awaitText("Something went wrong.")
    }

    /** Opens [username]'s profile and its app-bar menu: the rightmost clickable of the bar that shows no text. */
    private fun openMenu(username: String) {
        run.open("cluster://open_profile/$username")
        run.follow().awaitText("@$username")
        windowNodes().filter { SemanticsActions.OnClick in it.config && it.boundsInWindow.top < 200f && it.ownTexts().isEmpty() &&
            it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty() }
            .maxBy { it.boundsInWindow.right }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Clicks the button (Role.Button) labelled exactly [label]; the profile's counts carry the same words. */
    private fun button(s: Screen<*>, label: String) {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun nodes(v: View): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> all(v.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
            else -> emptyList()
        }
        val b = nodes(s.activity.window.decorView)
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } == label }
            .mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            .first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        b.config[SemanticsActions.OnClick].action!!.invoke()
        s.settle()
    }
}
