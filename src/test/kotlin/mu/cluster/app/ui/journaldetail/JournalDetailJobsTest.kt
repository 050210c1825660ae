package mu.cluster.app.ui.journaldetail

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.JournalRec
import testing.AppRun
import testing.windowRoots
import testing.Screen

/** A journal of [userId] on the stand-in: a photo (taken in [wrsId]) with [body]. */
internal fun AppRun.seedJournal(userId: String, body: String, wrsId: String? = null): String = synchronized(server.store) {
    // Holds the store's lock so the id, photo and journal are added as one step. Returns the
    // journal id.
    JournalRec(server.store.newId(), userId, server.seedPhoto(userId, wrsId), body).also { server.store.journals[it.id] = it }.id
}

/**
 * The node and all its descendants, each parent before its children.
 */
private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
/**
 * The unmerged tree keeps each text and action on its own node.
 */
private fun nodes(): List<SemanticsNode> = windowRoots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
/**
 * Matches text on the node or any descendant. With exact the whole text must equal part; otherwise
 * part may be a substring.
 */
private fun SemanticsNode.shows(part: String, exact: Boolean = false): Boolean =
    config.getOrNull(SemanticsProperties.Text).orEmpty().any { if (exact) part == it.text else part in it.text } || children.any { it.shows(part, exact) }
/**
 * True only when no text and no content description appear anywhere in the subtree.
 */
private fun SemanticsNode.hasNoText(): Boolean = SemanticsProperties.Text !in config &&
    SemanticsProperties.ContentDescription !in config && children.all { it.hasNoText() }

/** Lets the app work and lays out every window on each round (the host draws no frames: lazy lists, popups need it). */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun laidOut(rounds: Int = 15) = repeat(rounds) { step(); windowRoots().forEach { it.measureAndLayoutForTest() }; Thread.sleep(40) }

/** Runs at most [tasks] tasks of the main looper (an endless animation never lets it go idle). */
internal fun step(tasks: Int = 300) {
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    var n = 0
    // n++ < tasks stops after tasks runs, even when the looper never goes idle.
    while (n++ < tasks && !looper.isIdle) looper.runOneTask()
}

/** Like AppRun.await, stepping the looper a bounded number of tasks per round (an open menu animates without end here). */
internal fun awaitThat(timeoutMs: Long = 10_000, done: () -> Boolean) {
    // Each round steps the looper and sleeps 20 ms until done holds or timeoutMs passes.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        step(); Thread.sleep(20)
    }
}

/** Waits until some window of the app shows [part]. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun <S : Screen<*>> S.awaitShown(part: String, timeoutMs: Long = 10_000): S = apply {
    try {
        // Lays out before each check, because a node only appears in semantics after layout.
        awaitThat(timeoutMs) { windowRoots().forEach { it.measureAndLayoutForTest() }; nodes().any { it.shows(part) } }
    } catch (e: IllegalStateException) {
        // The timeout from check is an IllegalStateException. It is rethrown as an AssertionError
        // that lists the texts shown.
        throw AssertionError("\"$part\" not shown; the screen shows ${texts()}")
    }
}

/** Clicks the innermost clickable node of any window (menus and sheets included) that shows [part] (as a whole text if one does). */
internal fun <S : Screen<*>> S.tap(part: String): S = apply {
    val clickable = nodes().filter { SemanticsActions.OnClick in it.config }
    // A whole-text match wins over a substring, so "Hide" cannot hit a longer text that contains
    // it. lastOrNull takes the deepest match, since children follow parents.
    val node = (clickable.lastOrNull { it.shows(part, exact = true) } ?: clickable.lastOrNull { it.shows(part) }) ?: error("nothing clickable shows \"$part\": ${texts()}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    laidOut()
}

/** Clicks the [index]th (from the end if negative) clickable node that shows no text: an icon button. */
internal fun <S : Screen<*>> S.tapIcon(index: Int): S = apply {
    val icons = nodes().filter { SemanticsActions.OnClick in it.config && it.hasNoText() }
    // A negative index counts from the end: -1 is the last icon.
    icons[if (index < 0) icons.size + index else index].config[SemanticsActions.OnClick].action!!.invoke()
    laidOut()
}

/** Clicks the [index]th toggle (a like button: icon toggles carry no text). */
internal fun <S : Screen<*>> S.toggle(index: Int = 0): S = apply {
    // Like buttons carry ToggleableState. The action is OnClick, so each call flips the state
    // once.
    nodes().filter { SemanticsProperties.ToggleableState in it.config }[index].config[SemanticsActions.OnClick].action!!.invoke()
    laidOut()
}

/** Types [text] into the last text field of any window. */
internal fun <S : Screen<*>> S.typeLast(text: String): S = apply {
    // SetText replaces the whole text of the field.
    nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    laidOut()
}

/** Presses the positive button of the platform dialog shown last (a confirmation). */
internal fun confirmDialog() {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    // Lets the app handle the confirmation before the caller checks the server.
    laidOut()
}

@RunWith(RobolectricTestRunner::class)
class JournalDetailJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** The detail as its link (cluster://open_journal/{id}) opens it. */
    private fun open(journalId: String): Screen<*> {
        run.open("cluster://open_journal/$journalId")
        return run.follow()
    }

    private fun othersJournal(): Pair<String, String> {
        run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice").id
        return alice to run.seedJournal(alice, "Sunset over the bay")
    }

    @Test fun likesAndUnlikesAJournal() {
        val (_, j) = othersJournal()
        val s = open(j).awaitShown("Sunset over the bay").toggle()
        awaitThat { run.server.store.journals[j]!!.likes.isNotEmpty() }
        // "1" is the like count; waiting for it keeps the second tap from firing before the first
        // is shown.
        s.awaitShown("1").toggle() // a second tap unlikes
        awaitThat { run.server.store.journals[j]!!.likes.isEmpty() }
    }

    @Test fun followsTheAuthor() {
        // commit sets the flag synchronously, before the detail opens.
        PreferenceManager.getDefaultSharedPreferences(run.app).edit().putBoolean("FOLLOW_PHASE1", true).commit()
        val (alice, j) = othersJournal()
        open(j).awaitShown("Sunset over the bay").tap("Follow")
        // Follows are pairs whose second item is the followed user.
        awaitThat { run.server.store.follows.any { it.second == alice } }
    }

    @Test fun deletesOwnJournal() {
        val me = run.signUp("bob")
        val j = run.seedJournal(me, "My first post")
        val s = open(j).awaitShown("My first post").tapIcon(0).tap("Delete")
        confirmDialog()
        awaitThat { j !in run.server.store.journals }
        // Deleting from the detail closes it.
        awaitThat { s.activity.isFinishing }
    }

    @Test fun hidesAJournal() {
        val (_, j) = othersJournal()
        val s = open(j).awaitShown("Sunset over the bay").tapIcon(0).tap("Hide")
        confirmDialog()
        awaitThat { run.server.store.journals[j]!!.hiddenBy.isNotEmpty() }
        // Hiding from the detail also closes it.
        awaitThat { s.activity.isFinishing }
    }

    @Test fun reportsAJournal() {
        val (_, j) = othersJournal()
        open(j).awaitShown("Sunset over the bay").tapIcon(0).tap("Report").awaitShown("Fraud or spam").tap("Fraud or spam").tap("Next")
            .typeLast("Advertising").tap("Send feedback")
        awaitThat { run.server.requestLog.any { it.startsWith("POST /v1/report/violation") } }
    }
}
