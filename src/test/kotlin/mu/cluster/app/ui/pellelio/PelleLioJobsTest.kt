package mu.cluster.app.ui.pellelio

import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import mu.cluster.api.models.PostLoginPayload
import org.junit.Before
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import mu.cluster.app.ui.settings.SettingsActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

/** Linking a guest account, started from Settings. */
@RunWith(RobolectricTestRunner::class)
class PelleLioJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** A test device: animations off (the provider buttons' endless Lottie background then stands still). */
    @Before fun device() {
        // The scale is set before any activity launches, so the first screen already sees it.
        Settings.Global.putFloat(run.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /** A guest (as "Sign up" makes one) links X from Settings' link card; Settings then lists it and offers no card. */
    @Test fun guestLinksTwitterAccount() {
        FirebaseAuth.getInstance().signInAnonymously()
        // An empty PostLoginPayload, after anonymous sign-in, gives the guest account.
        runBlocking { run.component.accountRepositoryProvider.get().createAccount(PostLoginPayload()) }
        run.launch(SettingsActivity::class.java).awaitText("Login settings").click("Login settings")
        run.follow().awaitText("Next").click("Next").click("X (Twitter)")
        // The link's result dialog appears asynchronously. The wait is for an AlertDialog
        // specifically, not just any dialog.
        AppRun.await { ShadowDialog.getLatestDialog() is AlertDialog }
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("You are now logged in.", done.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A fresh Settings launch reads the linked state again. Waiting for "Linked account" first
        // means the absent card is not just an unfinished load.
        assertFalse(run.launch(SettingsActivity::class.java).awaitText("Linked account").shows("Login settings"))
    }
}
