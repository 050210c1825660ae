/*
 * Tests EditUsernameActivity against the test server; each test opens it and waits until the
 * current id "@bob" shows. A save of a new name is checked through the server's store, and the
 * field's rules through the messages shown under it. A name already held by another seeded user is
 * checked through the error text the server's answer produces.
 */
package mu.cluster.app.ui.editusername

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class EditUsernameJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    // Settings' "user ID" row starts the screen with a plain intent (SettingsTransitions).
    private fun open() = run.launch(EditUsernameActivity::class.java).awaitText("@bob")

    @Test fun changeUsername() {
        val me = run.signUp("bob")
        open().type("bobby").click("Save")
        // Polls until the server maps "bobby" to this user's id.
        AppRun.await { run.server.store.byUsername("bobby")?.id == me }
    }

    @Test fun inputRulesShownUnderTheField() {
        run.signUp("bob")
        val s = open()
        // Typing one character and then clearing the field leaves it empty, which must show the
        // required message.
        s.type("b").type("").awaitText("This field is required.")
        s.type("bo-b").awaitText("Contains words that cannot be used.")
        // 17 characters must show the too-long message and 16 must not, so the longest accepted id
        // is 16 characters.
        s.type("a".repeat(17)).awaitText("The user ID is too long.")
        s.type("a".repeat(16))
        assertFalse(s.shows("too long"))
    }

    @Test fun takenUsernameShowsServersAnswer() {
        run.signUp("bob")
        run.server.seedUser("alice")
        open().type("alice").click("Save").awaitText("This user ID is already taken.")
    }
}
