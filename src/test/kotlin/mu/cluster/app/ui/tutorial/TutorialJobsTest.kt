package mu.cluster.app.ui.tutorial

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
        run.server.store.user(me)!!.tutorialCompleted = false
        run.launch(StartupActivity::class.java)
        val tutorial = run.follow()
        assertEquals(TutorialActivity::class.java, tutorial.activity.javaClass)
        tutorial.awaitText("Resume tutorial").click("Skip")
        assertEquals(MainActivity::class.java.name, run.nextStarted()?.component?.className)
    }
}
