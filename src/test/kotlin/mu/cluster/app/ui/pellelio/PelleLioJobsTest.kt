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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

/** Linking a guest account, started as Settings starts it (a plain intent). */
@RunWith(RobolectricTestRunner::class)
class PelleLioJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** A test device: animations off (the provider buttons' endless Lottie background then stands still). */
    @Before fun device() {
        Settings.Global.putFloat(run.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @Test fun guestLinksTwitterAccount() {
        FirebaseAuth.getInstance().signInAnonymously()
        runBlocking { run.component.accountRepositoryProvider.get().createAccount(PostLoginPayload()) }
        run.launch(PelleLioActivity::class.java).awaitText("Next").click("Next").click("X (Twitter)")
        AppRun.await { ShadowDialog.getLatestDialog() is AlertDialog }
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("You are now logged in.", done.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(run.server.requestLog.any { it.startsWith("POST /v1/account/refresh_auth_provider") })
    }
}
