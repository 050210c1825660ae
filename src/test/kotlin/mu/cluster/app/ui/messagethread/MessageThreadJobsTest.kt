/*
 * End-to-end Robolectric tests of the message thread screen, run through AppRun and its in-process
 * server. Each test seeds users and a thread into the server's store and opens the thread from the
 * thread list through MessageThreadNavigator. It acts on the screen by walking the view tree to
 * the Compose hosts and invoking semantics actions directly, then lets the loopers run. It checks
 * results in the server's store and request log. The realtime tests also start the sync service by
 * hand and advance the main looper's clock, so its delayed connect runs.
 */
package mu.cluster.app.ui.messagethread

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import mu.cluster.app.ui.messagethreadlist.MessageThreadListActivity
import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import app.ui.messagethread.MessageThreadNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.android.controller.ServiceController
import mu.cluster.app.service.realtimesync.RealTimeSyncService
import stubs.server.MessageRec
import stubs.server.ThreadRec
import testing.AppRun
import testing.withoutInfiniteAnimations
import testing.windowNodes
import testing.Screen

/** A DM thread between [a] and [b] on the stand-in, with [texts] sent by [b]. */
internal fun AppRun.seedThread(a: String, b: String, vararg texts: String): ThreadRec = synchronized(server.store) {
    // The thread only becomes visible to the server once it is put in the threads map. The whole
    // body runs under the store's lock, as the tests' other store writes do.
    val t = ThreadRec(server.store.newId(), listOf(a, b)).also { server.store.threads[it.id] = it }
    // Every seeded message is from b, and each takes the next messageCounter value as its id. For
    // example, with the counter at 4, texts "x" and "y" get ids 5 and 6.
    texts.forEach { t.messages += MessageRec(++server.store.messageCounter, t.id, b, it) }
    t
}

/** Runs the service the app last asked to start (startService), as the system would. */
internal fun AppRun.startService(): ServiceController<RealTimeSyncService> {
    // Takes the queued start request off the shadow, so a second call needs a second startService
    // from the app.
    val intent = shadowOf(app).nextStartedService ?: error("no service started")
    // create() and then startCommand with flags 0 and start id 1, the order in which the system
    // would drive the service.
    return Robolectric.buildService(RealTimeSyncService::class.java, intent).create().startCommand(0, 1)
}

/**
 * A depth-first walk that stops at each Compose host and does not look inside it.
 */
private fun composeRoots(v: View): List<ViewRootForTest> = when (v) {
    is ViewRootForTest -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
    else -> emptyList()
}

/** Like awaitText, but lays the screen out on each round (the host draws no frames), so lazy lists compose their rows. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun <S : Screen<*>> S.awaitShown(part: String, timeoutMs: Long = 10_000): S = apply {
    // Each poll round first measures and lays out every Compose host and only then asks
    // shows(part). An IllegalStateException from the wait is rethrown as an AssertionError that
    // lists what the screen shows.
    try {
        AppRun.await(timeoutMs) { composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }; shows(part) }
    } catch (e: IllegalStateException) {
        throw AssertionError("\"$part\" not shown; the screen shows ${texts()}")
    }
}

/** Clicks the [index]th (from the end if negative) clickable node that shows no text nor description: an icon button, a switch. */
internal fun <S : Screen<*>> S.clickIcon(index: Int): S = apply {
    // Uses the unmerged tree, so a button and the label inside it are separate nodes.
    fun roots(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> listOf(v.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    // Collects Text, EditableText and ContentDescription from the node and all of its descendants.
    // A clickable whose child shows a label therefore counts as having text.
    fun texts(n: SemanticsNode): List<Any> = all(n).flatMap { (it.config.getOrNull(SemanticsProperties.Text) ?: emptyList<Any>()) + listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)) +
        (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) }
    // Nodes stay in tree order, so index 0 is the first such icon and -1 is the last.
    val icons = roots(activity.window.decorView).flatMap { all(it) }.filter { SemanticsActions.OnClick in it.config && texts(it).isEmpty() }
    // Throws if the node's OnClick carries no action.
    icons[if (index < 0) icons.size + index else index].config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}


/** Waits for [label] in any window, then clicks it (or its nearest clickable ancestor). */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
private fun clickInWindows(label: String) {
    // Matches on a substring of any Text entry, and takes the last match in windowNodes order.
    fun find() = windowNodes().lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text } }
    try {
        AppRun.await { find() != null }
    } catch (e: IllegalStateException) {
        throw AssertionError("\"$label\" not shown: ${windowNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }}")
    }
    var n = find()
    // If no ancestor is clickable, n ends as null and the !! on the next line throws.
    while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
    n!!.config[SemanticsActions.OnClick].action!!.invoke()
    // Ten rounds of idling with 30 ms sleeps give the click's background work time to finish.
    repeat(10) { AppRun.idle(); Thread.sleep(30) }
}

/** Holds a finger on the text [part] until the long press fires, then lifts it. */
private fun Screen<*>.longPress(part: String) {
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    val node = composeRoots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { part in it.text } }
    // The centre of the node's window bounds becomes the touch point sent to the decor view.
    val c = node.boundsInWindow.center
    val t = android.os.SystemClock.uptimeMillis()
    activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, c.x, c.y, 0))
    repeat(40) { AppRun.idle(); Thread.sleep(25) } // longer than the long-press timeout
    // The UP event keeps t as its down time, so both events form one press held from t to u.
    val u = android.os.SystemClock.uptimeMillis()
    activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, u, android.view.MotionEvent.ACTION_UP, c.x, c.y, 0))
    settle()
}

@RunWith(RobolectricTestRunner::class)
class MessageThreadJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own AppRun, closed after it.
     */
    private val run = AppRun()
    @After fun close() = run.close()

    private fun openThread(tid: String): Screen<*> {
        // The list activity is only the source of the navigation. follow() gives the Screen of the
        // activity it started.
        MessageThreadNavigator.launch(run.launch(MessageThreadListActivity::class.java).activity, tid)
        return run.follow()
    }

    @Test fun sendMessage() {
        val me = run.signUp("alice")
        val bob = run.server.seedUser("bob", "Bob").id
        run.server.seedFriends(me, bob)
        val t = run.seedThread(me, bob, "hi alice")
        val s = openThread(t.id).awaitShown("hi alice")
        s.clickIcon(0)  // the send button, nothing typed: not sent
        s.type("hello bob").clickIcon(0)
        // Waits for the server's copy of the thread, not for the screen.
        AppRun.await { t.messages.size == 2 }
        assertEquals(listOf("hi alice" to bob, "hello bob" to me), t.messages.map { it.text to it.userId })
        // Exactly one POST shows that the empty click sent nothing and that the send was made
        // once.
        assertEquals(1, run.server.requestLog.count { it == "POST /v1/message_threads/${t.id}/messages" })
    }

    /** The server refuses the message (bob blocked alice meanwhile): it stays in the thread, marked as not sent. */
    @Test fun failedSendKeepsTheMessage() {
        val me = run.signUp("alice")
        val bob = run.server.seedUser("bob", "Bob").id
        val t = run.seedThread(me, bob, "hi alice")
        val s = openThread(t.id).awaitShown("hi alice")
        // The block is added after the thread has loaded, so only the send is refused.
        synchronized(run.server.store) { run.server.store.blocks += bob to me }
        s.type("hello bob").clickIcon(0)
        s.awaitShown("Could not send the message.")
        org.junit.Assert.assertTrue(s.texts().toString(), s.shows("hello bob"))
    }

    @Test fun keepDraft() {
        val me = run.signUp("alice")
        val bob = run.server.seedUser("bob", "Bob").id
        val t = run.seedThread(me, bob, "hi alice")
        MessageThreadNavigator.launch(run.launch(MessageThreadListActivity::class.java).activity, t.id)
        // The same intent builds both activity instances below, so the second one reopens the same
        // thread.
        val intent = run.nextStarted()!!
        val first = Robolectric.buildActivity(MessageThreadActivity::class.java, intent).setup()
        Screen(first.get()).awaitShown("hi alice").type("see you soon")
        first.pause().stop().destroy() // leaving the screen keeps the text as a draft
        Screen(Robolectric.buildActivity(MessageThreadActivity::class.java, intent).setup().get()).awaitShown("see you soon")
        // Only the seeded message is on the server, so the draft was kept and not sent.
        assertEquals(1, t.messages.size)
    }

    @Test fun realtimeEventRefreshesThread() {
        val me = run.signUp("alice")
        val bob = run.server.seedUser("bob", "Bob").id
        val t = run.seedThread(me, bob, "hi alice")
        val s = openThread(t.id).awaitShown("hi alice")
        val service = run.startService() // the sync service the screen asked for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)) // it connects after 5 s
        // A POST to sync/current shows the service has connected and begun syncing before the new
        // message is written.
        AppRun.await { run.server.requestLog.any { it.startsWith("POST /v1/sync/current") } }
        s.settle()
        synchronized(run.server.store) {
            // The message and the bump are written under one lock, so the server never sees one
            // without the other.
            val m = MessageRec(++run.server.store.messageCounter, t.id, bob, "are you there?").also { t.messages += it }
            run.server.bump(me, 2, m.id)
        }
        s.awaitShown("are you there?")
        service.destroy()
    }

    /** The server closes the sync socket cleanly (as it does when it stops): the service connects again. */
    @Test fun realtimeReconnectsAfterServerClose() {
        val me = run.signUp("alice")
        val bob = run.server.seedUser("bob", "Bob").id
        openThread(run.seedThread(me, bob, "hi alice").id).awaitShown("hi alice")
        val service = run.startService()
        // Counts the socket openings in the request log. The first connect makes it 1, and the
        // reconnect awaited below makes it 2.
        val opens = { run.server.requestLog.count { it.endsWith("/realtime_sync") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        AppRun.await { service.get().connected }
        // Reads the server's private sockets field by reflection, keyed by string, with a list of
        // open sockets for each key.
        val sockets = ReflectionHelpers.getField<Map<String, List<okhttp3.WebSocket>>>(run.server, "sockets")
        // 1001 is the WebSocket "going away" close code, a clean close rather than a failure.
        synchronized(run.server.store) { sockets.values.flatten().forEach { it.close(1001, "going away") } }
        AppRun.await { !service.get().connected }
        // Advances the clock by the same 5 s as the first connect, so the delayed reconnect runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Exactly two openings means one reconnect and no extra sockets.
        AppRun.await { opens() == 2 && service.get().connected }
        service.destroy()
    }

    /** A long press on the other's message offers Report (its label shows); the report reaches the server with the message. */
    @Test fun reportMessage() = withoutInfiniteAnimations {
        val me = run.signUp("alice")
        val bob = run.server.seedUser("bob", "Bob").id
        val t = run.seedThread(me, bob, "buy cheap coins")
        openThread(t.id).awaitShown("buy cheap coins").longPress("buy cheap coins")
        clickInWindows("Report")
        clickInWindows("Fraud or spam")
        clickInWindows("Next")
        // The last node that accepts SetText is the comment field shown after Next. Text is set
        // through the semantics action instead of typing.
        val field = windowNodes().last { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("spam link"))
        clickInWindows("Send feedback")
        AppRun.await { run.server.store.reports.isNotEmpty() }
        val report = run.server.store.reports.single().toString()
        // The report's string form must carry the id of the thread's only message, the chosen
        // reason and the typed text. That string is also the failure message.
        org.junit.Assert.assertTrue(report, "messageId=${t.messages.single().id}" in report && "reason=Fraud or spam" in report && "reasonText=spam link" in report)
    }
}
