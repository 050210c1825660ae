package deeplink

import android.net.Uri
import mu.cluster.app.ui.signin.SignInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class DeeplinkHandlerJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** Signed in, each host of the app's scheme, given as the start command, opens its screen. */
    @Test
    fun eachHostOpensItsScreen() {
        val me = run.signUp("bob")
        val w = run.server.seedWorld(me, "Sky")
        // linkedMapOf keeps insertion order, so a failed assertEquals shows both maps in the
        // table's order.
        val expected = linkedMapOf(
            "open_event/e1" to "eventdetail.EventDetailActivity",
            "join_event/e1" to "eventdetail.EventDetailActivity",
            "join_event_server/r1" to "eventdetail.EventDetailActivity",
            "join_world/$w" to "lantadex.LantaDexActivity",
            "open_world/$w" to "lantadex.LantaDexActivity",
            "join_world_server/r1" to "lantadex.LantaDexActivity",
            "open_profile/$me" to "userprofile.UserProfileActivity",
            "open_profile_v2/$me" to "userprofile.UserProfileActivity",
            "open_journal/j1" to "journaldetail.JournalDetailActivity",
            "open_message_thread/t1" to "messagethread.MessageThreadActivity",
            "open_craft/c1" to "worldcraftdetail.JaltaVexDetailActivity",
            "join_craft/c1" to "worldcraftdetail.JaltaVexDetailActivity",
            "join_craft_server/r1" to "worldcraftdetail.JaltaVexDetailActivity",
            "open_world_play_history/x" to "priridor.PririDorActivity",
            "open_section_content_list/s1" to "sectioncontentlist.SectionContentListActivity",
            "open_friend_list/x" to "main.MainActivity",
            "launch/x" to "main.MainActivity",
            "debug_restart/x" to "startup.StartupActivity",
        )
        // Each link is opened and the next started activity is read straight after it, so each
        // entry records its own launch. A link that starts nothing maps to null.
        val opened = expected.mapValues { (link, _) ->
            run.open("cluster://$link")
            // The package prefix is cut off so the names match the short names in the table.
            run.nextStarted()?.component?.className?.substringAfter("mu.cluster.app.ui.")
        }
        assertEquals(expected, opened)
    }

    /** Signed out, a link opens sign-in, which carries the link on. */
    @Test
    fun signedOutLinkOpensSignIn() {
        run.open("cluster://open_event/e1")
        val next = run.nextStarted()!!
        assertEquals(SignInActivity::class.java.name, next.component?.className)
        // Compared as a Uri, so the extra must hold the parsed link, not just its text.
        assertEquals(Uri.parse("cluster://open_event/e1"), next.getParcelableExtra("EXTRA_DATA_DEEPLINK", Uri::class.java))
    }
}
