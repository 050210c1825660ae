/*
 * Runs sign-up and e-mail sign-in from the app's start while signed out, against the stub server
 * and Firebase auth. Before each test the device is set online with animations off. The sign-up
 * test expects a Unity activity started with Welcome args that carry the new user's id, and a
 * login POST in the request log. The wrong-password test creates a Firebase user, signs out,
 * enters a different password and reads the toast. The Dialog helper drives the sign-in dialog,
 * which lives in its own window, through its Compose semantics.
 */
package mu.cluster.app.ui.signin

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.auth.FirebaseAuth
import mu.cluster.app.bridge.UnityActivity
import mu.cluster.app.bridge.UnityActivityArgs
import mu.cluster.app.ui.startup.StartupActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.AppRun

/** Sign-up and e-mail sign-in, from the app's start (signed out, it opens sign-in). */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** A test device: online, animations off (the sign-in background's endless Lottie then stands still). */
    @Before fun device() {
        // An animator duration scale of 0 turns animations off.
        Settings.Global.putFloat(run.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val cm = run.app.getSystemService(ConnectivityManager::class.java)!!
        // A capabilities object with INTERNET is attached to the active network, so connectivity
        // checks report the device as online.
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
    }

    /** The app's start signed out: the start screen opens sign-in. */
    private fun startSignedOut() = run.launch(StartupActivity::class.java).let { run.follow() }.also {
        // StartupActivity must hand over to SignInActivity, since no user is signed in.
        assertEquals(SignInActivity::class.java, it.activity.javaClass)
    }

    @Test fun newUserSignsUpAndEntersTheWelcomeRoom() {
        startSignedOut().awaitText("Sign up").click("Sign up")
        val next = run.nextStarted()!!
        assertEquals(UnityActivity::class.java.name, next.component?.className)
        // single() also asserts that sign-up created exactly one user on the server.
        val me = run.server.store.users.values.single()
        @Suppress("DEPRECATION")
        val args = next.getParcelableExtra<UnityActivityArgs>("args") as UnityActivityArgs.Welcome
        assertEquals(me.id, args.userId)
        assertTrue(run.server.requestLog.any { it.startsWith("POST /v1/login") })
    }

    @Test fun wrongEmailPasswordShowsItsError() {
        // The account exists with the password "right-one" and is then signed out, so the app
        // starts at sign-in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bob@example.com", "right-one")
        FirebaseAuth.getInstance().signOut()
        startSignedOut().awaitText("Other ways to log in").click("Other ways to log in")
        val dialog = Dialog(ShadowDialog.getLatestDialog().window!!.decorView)
        dialog.type("bob@example.com", 0)
        dialog.type("wrong-one", 1)
        dialog.click("Log in")
        // Waits for any toast at all, then the next line checks its text.
        AppRun.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The email address or password is incorrect.", ShadowToast.getTextOfLatestToast())
        // A failed sign-in must leave no signed-in Firebase user.
        assertTrue(FirebaseAuth.getInstance().currentUser == null)
    }

    /** A dialog's window, read and driven through its Compose semantics. */
    private class Dialog(private val root: View) {
        private fun nodes(v: View = root): List<SemanticsNode> = when (v) {
            is ViewRootForTest -> all(v.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
            else -> emptyList()
        }
        private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        /**
         * Joins every Text value of the node with the default ", " separator; a node without text
         * gives an empty string.
         */
        private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

        fun type(text: String, index: Int) {
            // The index counts editable nodes in tree order, 0 for the e-mail field and 1 for the
            // password field here; an index past the end throws.
            nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            AppRun.idle()
        }

        fun click(label: String) {
            // Finds the first node whose whole text equals the label, then climbs to the nearest
            // ancestor that has a click action.
            var n: SemanticsNode? = nodes().first { text(it) == label }
            while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
            // n!! throws if neither the text node nor any ancestor is clickable.
            n!!.config[SemanticsActions.OnClick].action!!.invoke()
            AppRun.idle()
        }
    }
}
