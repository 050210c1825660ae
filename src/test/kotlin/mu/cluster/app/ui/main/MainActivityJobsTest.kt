/*
 * Robolectric tests of the main screen's tabs, drawer, feed, inbox and hot tab against the stub
 * server. The file's helpers collect every ViewRootForTest under the activity's decor view and
 * flatten each root's unmerged semantics tree to find Compose content. awaitShown also forces
 * layout on every poll, and tap climbs from a text node to its nearest clickable ancestor. A test
 * seeds the server's store, opens the main screen from the startup activity through main(), then
 * checks the store, the request log, a dialog or the next started intent.
 */
package mu.cluster.app.ui.main

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import mu.cluster.app.ui.lantadex.LantaDexActivity
import mu.cluster.app.ui.messagethread.seedThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.Screen
import androidx.compose.ui.semantics.Role
import mu.cluster.app.ui.journaldetail.confirmDialog
import testing.withoutInfiniteAnimations
import mu.cluster.app.ui.userprofile.tap as tapInWindows
import mu.cluster.app.ui.userprofile.awaitAnywhere
import mu.cluster.app.ui.userprofile.typeLast
import testing.windowNodes

/**
 * Depth-first over the decor view: a ViewRootForTest ends the descent on its branch, and views in
 * other windows, such as dialogs, are never reached.
 */
private fun roots(v: View): List<ViewRootForTest> = when (v) {
    is ViewRootForTest -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Pre-order: each node precedes its children, so first() finds the outermost match in tree order
 * and last() finds the one latest in that order.
 */
private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

/** Like awaitText, but lays the windows out on each round (the host draws no frames), so lazy lists and pages compose. */
@OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun <S : Screen<*>> S.awaitShown(part: String, timeoutMs: Long = 10_000): S = apply {
    try {
        AppRun.await(timeoutMs) { roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }; shows(part) }
    } catch (e: IllegalStateException) {
        throw AssertionError("\"$part\" not shown; the screen shows ${texts()}")
    }
}

/** Clicks the last clickable node whose text is exactly [label] (a bottom tab or drawer item: a tab's page may show the same word). */
internal fun <S : Screen<*>> S.tap(label: String): S = apply {
    // The unmerged tree is searched so the text node itself matches; when a page heading shows the
    // same word earlier in tree order, last() still picks the tab.
    var n: SemanticsNode? = roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        .last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
    // Climbs to the nearest ancestor with OnClick; if there is none up to the root, n ends null
    // and the !! below throws.
    while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
    n!!.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Whether one of the intent's extras shows [part] (an id, or a field of a parcelled argument). */
private fun android.content.Intent.carries(part: String) = extras!!.keySet().any { part in extras!!.get(it).toString() }

@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** The main screen as the app starts it: from the launcher, whose start routes a signed-in account there. The hot tab
     * (its first) shows a spinner until the server has a world to list; a spinner that never stops keeps the host's looper
     * from going idle, so the server always has one. */
    @Suppress("UNCHECKED_CAST")
    private fun main(): Screen<MainActivity> {
        // A world is seeded only when the store has none, so a test's own seeded worlds are listed
        // unchanged.
        if (run.server.store.wrs.isEmpty()) run.server.seedWorld(run.server.seedUser("hoster").id, "Home of hoster")
        run.launch(mu.cluster.app.ui.startup.StartupActivity::class.java)
        // follow yields the screen of the activity that startup started; the cast is unchecked, so
        // a different activity would fail only where MainActivity members are used.
        return run.follow() as Screen<MainActivity>
    }

    /** An account that the server bans sees the ban notice in place of the hot tab. */
    @Test fun bannedAccountSeesNotice() {
        val me = run.signUp("bob")
        // The ban is set on the server's user after sign-up, so sign-up itself succeeds and only
        // the main screen meets the ban.
        run.server.store.user(me)!!.banned = true
        main().awaitShown("This account has been banned for violating the terms of service")
    }

    /** The host's network as a device's with internet (the host reports none by default, so errors read as offline). */
    private fun online() {
        val cm = run.app.getSystemService(android.net.ConnectivityManager::class.java)!!
        // A fresh capability set with only NET_CAPABILITY_INTERNET replaces the active network's,
        // and that is what the app's connectivity checks then see.
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Every semantics node of the screen. */
    private fun Screen<*>.nodes() = roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Signed in, the main screen starts with its bottom tabs and the account in its drawer. */
    @Test fun mainScreenShowsItsTabs() {
        run.signUp("bob")
        val s = main()
        // Each label is awaited in order; the last is the account's @-handle shown in the drawer.
        for (tab in listOf("Hot", "Feed", "Friends", "Notifications", "Messages", "@bob")) s.awaitShown(tab)
    }

    /** Every resume posts the push token, not only the first. */
    @Test fun resumePostsPushToken() {
        run.signUp("bob")
        val s = main()
        // Counts exact log lines: the first resume must post once, and the pause/resume pair must
        // bring the count to exactly 2.
        fun posts() = run.server.requestLog.count { it == "POST /v1/account/registration_token" }
        AppRun.await { posts() == 1 }
        android.app.Instrumentation().run { callActivityOnPause(s.activity); callActivityOnResume(s.activity) }
        AppRun.await { posts() == 2 }
    }

    /** The hot tab lists the server's worlds; a world opens its detail screen. */
    @Test fun hotTabOpensWorld() {
        run.signUp("bob")
        val w = run.server.seedWorld(run.server.seedUser("alice").id, "Sky")
        // Worlds is tapped as the hot tab's page tab; the row is clicked by name, and the next
        // intent must start the world detail with the world id in some extra.
        main().awaitShown("Worlds").tap("Worlds").awaitShown("Sky").click("Sky")
        val next = run.nextStarted()!!
        assertEquals(LantaDexActivity::class.java.name, next.component?.className)
        assertTrue(next.carries(w))
    }

    /** The friend tab's requests: one accepted (now a friend on the server), one denied (gone). */
    @Test fun friendRequestsAcceptedOrDenied() {
        val me = run.signUp("bob")
        val carol = run.server.seedUser("carol", "Carol").id
        val dave = run.server.seedUser("dave", "Dave").id
        // Both requests are added under the store's lock as pairs ending with the signed-up
        // account, so both appear under Requests.
        synchronized(run.server.store) { run.server.store.friendRequests += listOf(carol to me, dave to me) }
        val s = main().awaitShown("Friends").tap("Friends").awaitShown("Requests").tap("Requests").awaitShown("Carol")
        s.click("Confirm") // Carol's row comes first
        // Confirm must make the pair friends in the store before Delete is tried on the other row.
        AppRun.await { run.server.store.areFriends(me, carol) }
        s.awaitShown("Dave").click("Delete")
        // Delete must empty the request list without adding a friendship.
        AppRun.await { run.server.store.friendRequests.isEmpty() }
        assertFalse(run.server.store.areFriends(me, dave))
    }

    /** The inbox shows an unread badge; opening it lists the notification and marks it read (the badge goes). */
    @Test fun inboxMarkedReadOnOpening() {
        val me = run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice").id
        val w = run.server.seedWorld(me, "Sky")
        synchronized(run.server.store) {
            // A world_like notification with one liker and a total count of 1, linking to the
            // world; it starts unread, and the tab shows it as a badge.
            run.server.store.notify(me, "world_like", mapOf("worldWorldRoomSetId" to w, "userIds" to listOf(alice), "totalUserCount" to 1L), "cluster://open_world/$w")
        }
        val s = main().awaitShown("Notifications")
        // The badge is found only as the text "1" anywhere on the screen.
        AppRun.await { s.texts().contains("1") }
        s.tap("Notifications").awaitShown("Alice liked Sky")
        // The store's read state and the badge's removal are awaited in one check.
        AppRun.await { run.server.store.inbox[me]!!.none { it.unread } && !s.texts().contains("1") }
    }

    /** The message tab lists the account's threads from the server; a thread opens. */
    @Test fun messageTabListsThreads() {
        val me = run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice").id
        val t = run.seedThread(me, alice, "hi bob")
        main().awaitShown("Messages").tap("Messages").awaitShown("hi bob").click("hi bob")
        // The thread screen receives the seeded thread's id as its "tid" string extra.
        assertEquals(t.id, run.nextStarted()!!.getStringExtra("tid"))
    }

    /** A request taken back meanwhile: the server refuses the denial and the screen shows its error dialog. */
    @Test fun serverErrorShowsErrorDialog() {
        val me = run.signUp("bob")
        val carol = run.server.seedUser("carol", "Carol").id
        synchronized(run.server.store) { run.server.store.friendRequests += (carol to me) }
        // online() runs before main() so that the failure below reads as a server error, not as
        // being offline.
        online()
        val s = main().awaitShown("Friends").tap("Friends").awaitShown("Requests").tap("Requests").awaitShown("Carol")
        // The request is cleared only after the list shows it, so the row still offers Delete but
        // the server refuses the denial.
        synchronized(run.server.store) { run.server.store.friendRequests.clear() }
        s.click("Delete")
        AppRun.await { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The dialog's message view must hold the generic unknown-error text exactly.
        assertEquals("An unknown error occurred.", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }

    /** With the explore menu on, the Explore tab lists the server's world sections. */
    @Test fun exploreTabListsWorlds() {
        run.signUp("bob")
        run.server.seedWorld(run.server.seedUser("alice").id, "Sky")
        // commit() writes synchronously, so the flag is stored before the main screen is launched
        // and builds its tabs.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(run.app).edit().putBoolean("EXPLORE_MENU", true).commit()
        main().awaitShown("Explore").tap("Explore").awaitShown("New worlds").awaitShown("Sky")
    }

    /** Me: the drawer's profile entry opens the account's own profile. */
    @Test fun profileOpensOwnProfile() {
        run.signUp("bob")
        main().awaitShown("Profile").tap("Profile")
        val next = run.nextStarted()!!
        assertEquals(mu.cluster.app.ui.userprofile.UserProfileActivity::class.java.name, next.component?.className)
        // carries matches the handle against the text of every extra, parcelled arguments
        // included.
        assertTrue(next.carries("bob"))
    }

    /** The feed shows the friends' journals; the like button likes one on the server. */
    @Test fun feedLikesJournal() {
        val me = run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice").id
        run.server.seedFriends(me, alice)
        synchronized(run.server.store) {
            run.server.store.journals["j1"] = stubs.server.JournalRec("j1", alice, run.server.seedPhoto(alice), "hello journal")
        }
        val s = main().awaitShown("Feed").tap("Feed").awaitShown("hello journal")
        // The card is the nearest clickable ancestor of the body text; all(card) spans its whole
        // subtree, and a button counts as unlabelled only if no node below it has Text.
        var card: SemanticsNode? = s.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "hello journal" } }
        while (card != null && SemanticsActions.OnClick !in card.config) card = card.parent
        // The card's last button without a label is its like button.
        all(card!!).last { SemanticsActions.OnClick in it.config && all(it).none { n -> SemanticsProperties.Text in n.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Success means the account's id is in the journal's likes on the server.
        AppRun.await { me in run.server.store.journals.getValue("j1").likes }
    }

    /** A space open on the server now (a public room of alice's world "Sky"): the hot tab lists it. Returns the room id. */
    private fun liveSpace(): String = synchronized(run.server.store) {
        val alice = run.server.seedUser("alice", "Alice").id
        val w = run.server.seedWorld(alice, "Sky")
        // newId gives the room's key, which is also stored as the room's own id; everything is
        // seeded under the store's lock in one block.
        run.server.store.newId().also { run.server.store.rooms[it] = stubs.server.RoomRec(it, w, alice, "PUBLIC") }
    }

    /** Hot tab: a live space opens its entry sheet; joining starts the room (Unity) with that room. */
    @Test fun hotTabEntersLiveSpace() = withoutInfiniteAnimations {
        run.signUp("bob")
        val room = liveSpace()
        main().awaitShown("Sky").click("Sky")
        // The join button sits in a sheet, so it is tapped with tapInWindows rather than this
        // file's tap.
        tapInWindows("Join space")
        val next = run.nextStarted()!!
        assertEquals(mu.cluster.app.bridge.UnityActivity::class.java.name, next.component?.className)
        // carries reads the extras as text, so the parcelled args must print roomId= followed by
        // the seeded id.
        assertTrue(next.carries("roomId=$room"))
    }

    /** The space closed meanwhile: its pre-entry info fails and the screen shows its error dialog. */
    @Test fun closedSpaceShowsErrorDialog() {
        run.signUp("bob")
        val room = liveSpace()
        val s = main().awaitShown("Sky")
        // The room is removed after the hot tab lists it, so the click's pre-entry request fails;
        // the test checks only that some dialog shows.
        synchronized(run.server.store) { run.server.store.rooms.remove(room) }
        s.click("Sky")
        AppRun.await { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /** Opens the menu of the feed card that shows [body]: the card's first button (in its author row). */
    private fun Screen<*>.cardMenu(body: String) {
        var card: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == body } }
        while (card != null && SemanticsActions.OnClick !in card.config) card = card.parent
        // The search starts from the card's parent, so the author row beside the card is included;
        // the first node with Role.Button is taken as the menu.
        all(card!!.parent!!).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The feed with a journal of bob's friend alice ("hello journal"). */
    private fun feedWithJournal(): Screen<MainActivity> {
        val me = run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice").id
        // The journal's author is made a friend so the feed includes the journal.
        run.server.seedFriends(me, alice)
        synchronized(run.server.store) {
            run.server.store.journals["j1"] = stubs.server.JournalRec("j1", alice, run.server.seedPhoto(alice), "hello journal")
        }
        return main().awaitShown("Feed").tap("Feed").awaitShown("hello journal")
    }

    /** Feed card menu, Hide (confirmed): the server hides it from bob and the card leaves the feed. */
    @Test fun feedHidesJournal() = withoutInfiniteAnimations {
        feedWithJournal().cardMenu("hello journal")
        tapInWindows("Hide")
        confirmDialog()
        // The store must record a hider, and then no node in any window may still show the body.
        AppRun.await { run.server.store.journals.getValue("j1").hiddenBy.isNotEmpty() }
        AppRun.await { windowNodes().none { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "hello journal" } } }
    }

    /** Feed card menu of bob's own journal, Delete (confirmed): the server drops it and the card leaves the feed. */
    @Test fun feedDeletesOwnJournal() = withoutInfiniteAnimations {
        val me = run.signUp("bob")
        synchronized(run.server.store) {
            run.server.store.journals["j1"] = stubs.server.JournalRec("j1", me, run.server.seedPhoto(me), "my journal")
        }
        main().awaitShown("Feed").tap("Feed").awaitShown("my journal").cardMenu("my journal")
        tapInWindows("Delete")
        confirmDialog()
        // The journal's key must leave the store, and then its card must leave every window.
        AppRun.await { "j1" !in run.server.store.journals }
        AppRun.await { windowNodes().none { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "my journal" } } }
    }

    /** Feed card menu, Report: reason and details reach the server's reports with the journal; the sheet gives way to thanks. */
    @Test fun feedReportsJournal() = withoutInfiniteAnimations {
        feedWithJournal().cardMenu("hello journal")
        tapInWindows("Report")
        tapInWindows("Fraud or spam")
        tapInWindows("Next")
        typeLast("spam link")
        tapInWindows("Send feedback")
        AppRun.await { run.server.store.reports.isNotEmpty() }
        val report = run.server.store.reports.single().toString()
        // The report's text is the assertion message, so a failure prints it; it must hold the
        // journal id, the typed details and the reason.
        assertTrue(report, "journalId=j1" in report && "spam link" in report && "Fraud or spam" in report)
        awaitAnywhere("Thank you for your report.")
    }

    /** alice's world and her upcoming public event "Star party" on the server. */
    private fun upcomingEvent() = run.server.seedUser("alice").id.let { run.server.seedWorld(it, "Sky"); run.server.seedEvent(it, "Star party") }

    /** The hot tab opens on its pickup carousel, which shows the server's upcoming event. */
    @Test fun hotTabShowsPickups() {
        run.signUp("bob")
        upcomingEvent()
        // No tap precedes the wait, because the carousel is on the hot tab's opening page.
        main().awaitShown("Star party")
    }

    /** The hot tab's Events page lists the server's event section. */
    @Test fun hotTabListsEvents() {
        run.signUp("bob")
        upcomingEvent()
        main().awaitShown("Events").tap("Events").awaitShown("Upcoming events").awaitShown("Star party")
    }

    /** A hot tab section's "View all" lists that section; a row opens its world. */
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp") // "View all" follows the section's rows
    @Test fun hotTabViewAllListsWorlds() {
        run.signUp("bob")
        val w = run.server.seedWorld(run.server.seedUser("alice").id, "Sky")
        main().awaitShown("Worlds").tap("Worlds").awaitShown("New worlds").tap("View all")
        // follow returns the list screen that View all started; its row must start an intent
        // carrying the world id.
        run.follow().awaitShown("New worlds").awaitShown("Sky").click("Sky")
        assertTrue(run.nextStarted()!!.carries(w))
    }

    /** The Events page's "View all" lists the upcoming events; a row opens its event. */
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp") // "View all" follows the section's rows
    @Test fun hotTabViewAllListsEvents() {
        run.signUp("bob")
        val e = upcomingEvent()
        main().awaitShown("Events").tap("Events").awaitShown("Upcoming events").tap("View all")
        run.follow().awaitShown("Upcoming events").awaitShown("Star party").click("Star party")
        // The event row's intent must carry the seeded event's id.
        assertTrue(run.nextStarted()!!.carries(e))
    }

    /** The Friends tab's badge counts the requests received and goes once they are answered. */
    @Test fun friendBadgeGoesWithRequests() {
        val me = run.signUp("bob")
        synchronized(run.server.store) { run.server.store.friendRequests += (run.server.seedUser("carol", "Carol").id to me) }
        val s = main().awaitShown("Friends").tap("Friends").awaitShown("Requests").tap("Requests").awaitShown("Carol")
        // The badge is the text "1", and after Confirm it must disappear.
        AppRun.await { s.texts().contains("1") }
        s.click("Confirm")
        AppRun.await { !s.texts().contains("1") }
    }
}
