package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.billing.PlayStore
import stubs.server.ApiServer
import stubs.server.COIN_PACKS

/**
 * The README's start command, not part of the test run: starts the API server stand-in on the
 * port that the app's endpoint settings name, starts the app through its Application and launcher
 * activity (or the activity that takes the deep link given as -Dstart.link), follows the screens
 * that it opens and prints what each shows. The Play Store's billing service is the stand-in that declines
 * every purchase (stubs/billing).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = ApiServer(System.getProperty("start.port")?.toInt() ?: 18080).start()
        try {
            run(System.getProperty("start.link")?.takeIf { it.isNotBlank() })
        } finally {
            server.shutdown()
        }
    }

    private fun run(link: String?) {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        PlayStore(COIN_PACKS.associate { (id, _, yen) -> "mu.cluster.$id" to yen }).install(app) // sells the server's coin packs, never paid
        val intent = if (link == null) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        } ?: return println("stops: no launcher activity in the manifest")
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: return println("stops: no activity takes $intent")
        intent.setClassName(app, info.name)
        var next: Intent? = intent
        var hops = 0
        while (next != null && hops++ < 6) {
            val name = next.component?.className ?: break
            val type = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                return println("stops: $name is not in the build yet")
            }
            val activity = testing.withoutInfiniteAnimations { Robolectric.buildActivity(type, next).setup().get() }
            settle()
            println("== screen: $name${if (activity.isFinishing) " (finished)" else ""}")
            screenText(activity.window.decorView).forEach { println("  $it") }
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
                println("  -- dialog"); screenText(dialog.window!!.decorView).forEach { println("    $it") }
            }
            next = shadowOf(app).nextStartedActivity
        }
    }

    /** Lets the main looper and the app's background work run for a while. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun screenText(view: View): List<String> = when {
        view is ViewRootForTest -> semanticsText(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { screenText(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsText(node: SemanticsNode): List<String> {
        val own = (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" })
            .filter { it.isNotBlank() }
        return own + node.children.flatMap { semanticsText(it) }
    }
}
