package mu.cluster.app.ui.zalnobex

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import testing.Screen
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.windowNodes
import testing.windowRoots

/** An activity to start screens from, as the app's callers do (launchers call startActivity on one). */
internal fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

/** Every semantics node of the screen and of its popups and sheets (own windows), newest window last. */
internal fun Screen<*>.nodes(): List<SemanticsNode> = windowNodes()

/**
 * True when neither the node nor any descendant has a text or a content description.
 */
private fun SemanticsNode.hasNoText(): Boolean = SemanticsProperties.Text !in config &&
    SemanticsProperties.ContentDescription !in config && children.all { it.hasNoText() }

/** Clicks the last clickable node that shows no text (an icon button such as a row's "more" menu). */
internal fun Screen<*>.clickLastIcon() = apply {
    // The last match wins. Windows come newest last, so an open popup's icon is chosen over the
    // screen's.
    nodes().last { SemanticsActions.OnClick in it.config && it.hasNoText() }.config[SemanticsActions.OnClick].action!!.invoke()
    frames()
}

/** Clicks the clickable node of any window (popups included) whose subtree shows [part]. */
internal fun Screen<*>.clickAnywhere(part: String) = apply {
    // Matches part of a text on the node or on any descendant. Content descriptions are not
    // searched.
    fun SemanticsNode.shows(): Boolean = (config.getOrNull(SemanticsProperties.Text).orEmpty().any { part in it.text }) ||
        children.any { it.shows() }
    // Nodes come in pre-order, newest window last, so the last match is the deepest clickable node
    // in the newest window that shows [part].
    nodes().last { SemanticsActions.OnClick in it.config && it.shows() }.config[SemanticsActions.OnClick].action!!.invoke()
    frames()
}

/** One frame: moves the main looper's clock by a frame (vsync included) and lays out every Compose window; Compose
 * lays out a changed part (lazy list items, pages) only when it draws, which the test host never does. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun frame() {
    // 16 ms is about one 60 Hz frame.
    org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
    // Lays out after the clock moves, so whatever that frame changed composes.
    windowRoots().forEach { it.measureAndLayoutForTest() }
}

/** Frames run only when [frame] moves the clock: otherwise each frame moves it itself and an endless animation never lets
 * the looper go idle. Call with true in @Before and with false in @After (the setting outlives the test). */
internal fun pauseFrames(paused: Boolean = true) = org.robolectric.shadows.ShadowChoreographer.setPaused(paused)

/** Waits for [part], letting the main looper's clock run so that frames (layout of lazy lists) happen. */
internal fun <S : Screen<*>> S.awaitFramed(part: String, timeoutMs: Long = 40_000): S = apply {
    // Wall-clock deadline, 40 s by default.
    val end = System.currentTimeMillis() + timeoutMs
    while (texts().none { part in it }) {
        // The failure lists every text the screen shows.
        if (System.currentTimeMillis() > end) throw AssertionError("\"$part\" not shown; the screen shows ${texts()}")
        frame()
        Thread.sleep(20)
    }
}

/** Lets frames run (popups, sheets and lists appear only after a frame). */
internal fun Screen<*>.frames() = apply {
    // 25 frames: 400 ms of looper time and at least 500 ms of wall time.
    repeat(25) { frame(); Thread.sleep(20) }
}

/** Toggles the [index]th toggle (icon toggle buttons carry no text). */
internal fun Screen<*>.toggle(index: Int = 0) = apply {
    // [index] counts toggleable nodes across all windows, oldest window first. Throws
    // IndexOutOfBoundsException if there are fewer.
    nodes().filter { SemanticsProperties.ToggleableState in it.config }[index].config[SemanticsActions.OnClick].action!!.invoke()
    frames()
}

/** Presses the keyboard's action key in the first field that has one. */
internal fun Screen<*>.imeAction() = apply {
    // The first such field in window order; throws if none has an IME action.
    nodes().first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
    frames()
}

/** Pulls the list down from the row that shows [part], far past the refresh threshold, a frame per step. */
internal fun Screen<*>.pullDown(part: String) = apply {
    // Centre of the first node, in any window, whose text contains [part], in window pixels. The
    // events go to the activity's own decor view.
    val c = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { part in it.text } }.boundsInWindow.center
    // Every event shares the down time t, and its event time grows with dy: at 600 px it is t +
    // 600 ms.
    val t = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, dy: Float) {
        // Meta state 0. The x coordinate stays fixed; only y moves.
        activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + dy.toLong(), action, c.x, c.y + dy, 0))
        frame()
    }
    send(android.view.MotionEvent.ACTION_DOWN, 0f)
    // 30 moves of 20 px each, from 20 to 600.
    for (dy in 20..600 step 20) send(android.view.MotionEvent.ACTION_MOVE, dy.toFloat())
    send(android.view.MotionEvent.ACTION_UP, 600f)
}

@RunWith(RobolectricTestRunner::class)
class ZalnoBexJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()
    /**
     * Frames step only through frame() in these tests.
     */
    @Before fun pause() = pauseFrames()
    @After fun unpause() = pauseFrames(false)

    @Test fun listLikedWorlds() {
        val me = run.signUp("bob")
        val w = run.server.seedWorld(run.server.seedUser("ann").id, "Sky")
        run.server.seedWorld(run.server.seedUser("cat").id, "Sea")
        // Likes are written into the server's store directly, so only "Sky" is liked.
        run.server.store.wrs[w]!!.likes += me
        val s = run.launch(ZalnoBexActivity::class.java).awaitFramed("Sky")
        // Only liked worlds are listed, so "Sea" must not show.
        org.junit.Assert.assertFalse(s.shows("Sea"))
    }

    @Test fun removeAWatchedEvent() = testing.withoutInfiniteAnimations {
        val me = run.signUp("bob")
        val e = run.server.seedEvent(run.server.seedUser("ann").id, "Party")
        run.server.store.wrs.getValue(e).watchers += me
        // "Events" is awaited first: it is the tab, clicked to show watched events.
        val s = run.launch(ZalnoBexActivity::class.java).awaitFramed("Events").clickAnywhere("Events").awaitFramed("Party")
        // The row's menu button: the only icon button that shows no text.
        s.nodes().first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button && it.hasNoText() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        s.frames().clickAnywhere("Remove interest")
        // First the server drops the watcher, then the row has to leave the list.
        AppRun.await { run.server.store.wrs.getValue(e).watchers.isEmpty() }
        // Frames run on every poll, so the list lays out its change.
        AppRun.await { s.frames().texts().none { "Party" in it } }
    }

    /** A pull refreshes the open tab: an event watched from its own page while Likes stayed open, then a world liked. */
    @Test fun pullToRefresh(): Unit = testing.withoutInfiniteAnimations {
        val me = run.signUp("bob")
        val ann = run.server.seedUser("ann").id
        run.server.store.wrs.getValue(run.server.seedEvent(ann, "Party")).watchers += me
        val concert = run.server.seedEvent(ann, "Concert")
        run.server.store.wrs.getValue(run.server.seedWorld(ann, "Sea")).likes += me
        val likes = run.launch(ZalnoBexActivity::class.java).awaitFramed("Events").clickAnywhere("Events").awaitFramed("Party")
        pauseFrames(false) // the event page as its tests open it
        run.open("cluster://open_event/$concert")
        // Watches "Concert" from its own page while the Likes screen stays open behind it.
        run.follow().awaitFramed("Concert").click("Interested")
        AppRun.await { me in run.server.store.wrs.getValue(concert).watchers }
        // Paused again because pullDown steps the frames itself.
        pauseFrames()
        // The Events tab loaded before "Concert" was watched, so only a refresh can show it.
        likes.pullDown("Party").awaitFramed("Concert")

        likes.clickAnywhere("Worlds").awaitFramed("Sea")
        // "Sky" is liked after the Worlds tab loaded, so only the pull below can show it.
        run.server.store.wrs.getValue(run.server.seedWorld(ann, "Sky")).likes += me
        likes.pullDown("Sea").awaitFramed("Sky")
    }
}
