package mu.cluster.app.ui.tutorial

import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.ui.main.MainActivity
import mu.cluster.app.ui.startup.StartupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

/** The tutorial, from the app's start with an account whose tutorial is unfinished. */
@RunWith(RobolectricTestRunner::class)
class TutorialJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun tutorialLeftUnfinishedIsSkippedToMain() {
        val me = run.signUp("bob")
        // Marked unfinished after sign-up, so the start routes to the tutorial.
        run.server.store.user(me)!!.tutorialCompleted = false
        run.launch(StartupActivity::class.java)
        // Takes the activity the start launched.
        val tutorial = run.follow()
        assertEquals(TutorialActivity::class.java, tutorial.activity.javaClass)
        tutorial.awaitText("Resume tutorial").click("Skip")
        assertEquals(MainActivity::class.java.name, run.nextStarted()?.component?.className)
    }

    /** The welcome step left undone: the start enters the welcome room with an entry token that the server issued. */
    @Test fun welcomeRoomGetsEntryToken() {
        val me = run.signUp("bob")
        // The welcome step is also left undone, so the start enters the welcome room.
        run.server.store.user(me)!!.apply { tutorialCompleted = false; welcomeCompleted = false }
        run.launch(StartupActivity::class.java)
        run.follow()
        @Suppress("DEPRECATION")
        val args = run.nextStarted()!!.getParcelableExtra<UnityActivityArgs>("args") as UnityActivityArgs.Welcome
        // The token must be one the server issued. The message shows the token when it is not.
        assertTrue(args.customToken, args.customToken in run.server.store.tokens)
    }
}
