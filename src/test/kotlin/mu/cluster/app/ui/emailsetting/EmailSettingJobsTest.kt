package mu.cluster.app.ui.emailsetting

import mu.cluster.app.ui.emailverification.EmailVerificationActivity
import mu.cluster.app.ui.userprofile.awaitAnywhere
import mu.cluster.app.ui.userprofile.tap
import mu.cluster.app.ui.userprofile.typeLast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp") // the code form is a lazy list: its button on screen
class EmailSettingJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    // Settings' e-mail item starts the screen with a plain intent (SettingsTransitions); sending opens the code screen.
    @Test fun setEmailThenConfirmCode() {
        val me = run.signUp("bob")
        val s = run.launch(EmailSettingActivity::class.java).awaitText("Your new email address")
        s.type("bob@example.com").click("Send")
        // The screen then restarts the app or finishes (it is the task's root here): the code screen is the first it started.
        val started = generateSequence { run.nextStarted(2_000) }.toList()
        val verification = started.single { it.component?.className == EmailVerificationActivity::class.java.name }
        run.launch(EmailVerificationActivity::class.java, verification)
        // The new address is stored on the server when the code is sent, before it is verified.
        assertEquals("bob@example.com", run.server.store.user(me)?.email)
        awaitAnywhere("Verify") // the form is a lazy list
        // The code is the last one the server e-mailed.
        typeLast(run.server.store.lastEmailCode!!); tap("Verify")
        // The address counts as verified only after the code is confirmed.
        AppRun.await { run.server.store.user(me)?.emailVerified == true }
        assertTrue(run.server.requestLog.any { it.startsWith("POST /v1/account/email/confirm_verification/code") })
    }
}
