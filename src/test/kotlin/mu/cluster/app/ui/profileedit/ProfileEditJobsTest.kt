package mu.cluster.app.ui.profileedit

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp") // the form is a lazy list: all of its fields on screen
class ProfileEditJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    // The own profile's "Edit profile" button starts the screen with a plain intent (UserProfileActivity).
    private fun open() = run.launch(ProfileEditActivity::class.java).awaitText("Bob")

    @Test fun editDisplayNameAndBio() {
        val me = run.signUp("bob")
        val s = open()
        s.type("Bobby B", 0).type("Likes skies", 1).click("Save")
        AppRun.await { run.server.store.user(me)?.bio == "Likes skies" }
        assertEquals("Bobby B", run.server.store.user(me)?.displayName)
    }
}
