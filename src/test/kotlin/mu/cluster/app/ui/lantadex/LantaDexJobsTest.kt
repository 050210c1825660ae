/*
 * Robolectric tests of the world detail screen, driven through its Compose semantics tree. Each
 * test signs up a viewer and seeds a world owned by another seeded user on the stub server. It
 * then opens the detail through openWorld and waits for the owner's name before acting. Results
 * are checked in the server's request log or store, in the semantics tree, or in the next intent
 * the screen starts; tests that open sheets or menus run inside withoutInfiniteAnimations.
 */
package mu.cluster.app.ui.lantadex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.analytics2.Destination
import app.lantadex.LantaDexLauncher
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.Screen
import mu.cluster.app.ui.zalnobex.host
import mu.cluster.app.ui.zalnobex.awaitFramed
import mu.cluster.app.ui.zalnobex.toggle
import mu.cluster.app.ui.zalnobex.nodes
import mu.cluster.app.ui.zalnobex.clickAnywhere
import mu.cluster.app.ui.zalnobex.frames
import testing.withoutInfiniteAnimations
import mu.cluster.app.ui.userprofile.awaitAnywhere
import mu.cluster.app.bridge.UnityActivity
import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.ui.ticketing.TicketingActivity
import android.content.Intent
import org.junit.Assert.assertEquals

@RunWith(RobolectricTestRunner::class)
class LantaDexJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    private fun openWorld(w: String): Screen<Activity> {
        // The launcher is started from the current host activity with a detail entry for world w,
        // opened from the Hot world list; follow returns the screen of the activity that this
        // start launched.
        LantaDexLauncher.start(host(), EntryDetail.WrsDetail(false, Destination.HotWorldList, w))
        return run.follow()
    }

    @Test fun likeAWorld() {
        run.signUp("bob")
        val w = run.server.seedWorld(run.server.seedUser("ann").id, "Sky")
        openWorld(w).awaitFramed("ann").toggle()
        // The request is matched by prefix, so the logged line may carry more after the path; the
        // test checks only that the request is sent, not the heart's new state.
        AppRun.await { run.server.requestLog.any { it.startsWith("POST /v1/world_room_set/$w/like") } }
    }

    /** Liked elsewhere while the page was open: back on it (resume reloads the world) the heart shows the like. */
    @Test fun aLikeMadeElsewhereShowsOnReturn() {
        val bob = run.signUp("bob")
        val w = run.server.seedWorld(run.server.seedUser("ann").id, "Sky")
        val s = openWorld(w).awaitFramed("ann")
        // The store is changed under its lock and directly, so the app sends no like request of
        // its own and only the reload can bring the like to the screen.
        synchronized(run.server.store) { run.server.store.wrs.getValue(w).likes.add(bob) }
        android.app.Instrumentation().run { callActivityOnPause(s.activity); callActivityOnResume(s.activity) }
        // heart() re-reads the tree on every call, after frames(), and takes the first toggleable
        // node as the heart.
        fun heart() = s.frames().nodes().first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsProperties.ToggleableState]
        val end = System.currentTimeMillis() + 10_000
        // Busy-waits for up to 10_000 ms for On; if the deadline passes, the assert after it
        // reports the last state seen.
        while (heart() != ToggleableState.On && System.currentTimeMillis() < end) Unit
        assertEquals(ToggleableState.On, heart())
    }

    @Test fun followTheOwner() {
        run.signUp("bob")
        val ann = run.server.seedUser("ann").id
        val w = run.server.seedWorld(ann, "Sky")
        openWorld(w).awaitFramed("ann").click("Follow")
        AppRun.await { run.server.requestLog.any { it.startsWith("POST /v1/user_follows/$ann/follow") } }
    }

    /** The top bar's icon buttons (they show no text), left to right: back, share, more. */
    private fun Screen<*>.topBarIcon(index: Int) = apply {
        // Bounds are in pixels, so the limits scale by density. A node counts if it is clickable,
        // ends within 120dp of the top and is wider than zero but at most 64dp wide. For example,
        // at density 2.0 the bottom must be at most 240px and the width 1 to 128px. Sorted by left
        // edge, index picks the button, and frames() then lets the click's result show.
        val d = run.app.resources.displayMetrics.density
        nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom <= 120 * d && it.boundsInRoot.width in 1f..64 * d }
            .sortedBy { it.boundsInRoot.left }[index].config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /** Taps the text [part] with a finger (a link inside a text has no click action of its own). */
    private fun Screen<*>.touch(part: String) = apply {
        frames()
        // The first node whose text contains part gives its window-space center; a DOWN and an UP
        // with the same timestamp at that point go to the decor view as one tap.
        val c = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { part in it.text } }.boundsInWindow.center
        val t = android.os.SystemClock.uptimeMillis()
        for (a in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            activity.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, a, c.x, c.y, 0))
        frames()
    }

    @Test fun shareAWorld() {
        run.signUp("bob")
        val w = run.server.seedWorld(run.server.seedUser("ann").id, "Sky")
        openWorld(w).awaitFramed("ann").topBarIcon(1)
        // The share starts as a chooser whose EXTRA_INTENT holds the send intent, and that
        // intent's text must end with the world id.
        val send = run.nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(w))
    }

    @Test fun reportAWorld() = withoutInfiniteAnimations {
        run.signUp("bob")
        val w = run.server.seedWorld(run.server.seedUser("ann").id, "Sky")
        val s = openWorld(w).awaitFramed("ann").topBarIcon(2).clickAnywhere("Report world").clickAnywhere("Fraud or spam").clickAnywhere("Next")
        // The last node that accepts SetText is taken as the details field; its semantics action
        // sets the text without a keyboard.
        s.nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(androidx.compose.ui.text.AnnotatedString("fake world"))
        s.frames().clickAnywhere("Send feedback")
        AppRun.await { run.server.store.reports.isNotEmpty() }
        // single() also fails unless exactly one report was stored, and that report's text must
        // contain both the world id and the details.
        assertTrue(run.server.store.reports.single().toString().let { w in it && "fake world" in it })
        awaitAnywhere("Thank you for your report.")
    }

    /** A live space under "Spaces in this world": its entry sheet joins that room. */
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp") // the page is a lazy list: its spaces on screen
    @Test fun joinALiveSpace() = withoutInfiniteAnimations {
        run.signUp("bob")
        val ann = run.server.seedUser("ann").id
        val w = run.server.seedWorld(ann, "Sky")
        // A public room r1 of the world, put straight into the store, is the live space the page
        // lists.
        run.server.store.rooms["r1"] = stubs.server.RoomRec("r1", w, ann, "PUBLIC")
        openWorld(w).awaitFramed("Spaces in this world").clickAnywhere("Sky").clickAnywhere("Join space")
        // The next started intent is awaited for up to 30_000 ms, and its RoomEntry must name r1.
        assertEquals("r1", (run.nextStarted(30_000)!!.getParcelableExtra<UnityActivityArgs>("args") as UnityActivityArgs.RoomEntry).roomId)
    }

    @Test fun joinAWorld() {
        run.signUp("bob")
        val w = run.server.seedWorld(run.server.seedUser("ann").id, "Sky")
        openWorld(w).awaitFramed("Join space").click("Join space")
        val next = run.nextStarted(30_000)!!
        assertEquals(UnityActivity::class.java.name, next.component!!.className)
        assertEquals(w, (next.getParcelableExtra<UnityActivityArgs>("args") as UnityActivityArgs.RoomEntry).wrsId)
    }

    @Test fun createANewSpace() = withoutInfiniteAnimations {
        run.signUp("bob")
        val w = run.server.seedWorld(run.server.seedUser("ann").id, "Sky")
        openWorld(w).awaitFramed("Create a new space").clickAnywhere("Create a new space")
            .apply { awaitAnywhere("Choose who can join"); awaitAnywhere("Public"); awaitAnywhere("Party") }.clickAnywhere("Private").clickAnywhere("Create a new space")
        val args = run.nextStarted(30_000)!!.getParcelableExtra<UnityActivityArgs>("args") as UnityActivityArgs.RoomEntry
        // The room named by the entry must exist in the store with server type PRIVATE, which
        // shows the choice reached the server.
        assertEquals("PRIVATE", run.server.store.rooms.getValue(args.roomId).serverType)
    }

    @Test fun openTheTicketsOfAWorld() {
        run.signUp("bob")
        val w = run.server.seedWorld(run.server.seedUser("ann").id, "Sky")
        run.server.store.wrs.getValue(w).ticketings += stubs.server.TicketingRec("t1", 100, "Pass")
        // A ticketing is added so the page offers Other ticket options; that text is a link inside
        // a text, so it is touched rather than clicked.
        openWorld(w).awaitFramed("Other ticket options").touch("Other ticket options")
        assertEquals(TicketingActivity::class.java.name, run.nextStarted()!!.component!!.className)
    }
}
