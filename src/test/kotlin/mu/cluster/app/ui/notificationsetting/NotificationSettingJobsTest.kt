/*
 * Turns off push notifications for messages and checks that the server saved only that change.
 * Switches are found by walking the activity's view tree down to each Compose root and collecting,
 * in tree order, the semantics nodes that have a toggle state.
 */
package mu.cluster.app.ui.notificationsetting

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

@RunWith(RobolectricTestRunner::class)
class NotificationSettingJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /**
     * A ViewRootForTest is a Compose root and yields its toggles; other ViewGroups are walked
     * child by child, and any other view adds nothing.
     */
    private fun switches(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> all(v.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsProperties.ToggleableState in it.config }
        is ViewGroup -> (0 until v.childCount).flatMap { switches(v.getChildAt(it)) }
        else -> emptyList()
    }
    /**
     * Depth-first, each node before its children, so the list keeps the semantics tree's order.
     */
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    @Test fun turningOffMessagesIsSaved() {
        val me = run.signUp("bob")
        val s = run.launch(NotificationSettingActivity::class.java).awaitText("Messages")
        // The switches in screen order: push on/off, push messages, …
        switches(s.activity.window.decorView)[1].config[SemanticsActions.OnClick].action!!.invoke()
        s.settle()
        // The push map's "message" must turn false.
        AppRun.await { run.server.store.users.getValue(me).notificationSettings.getValue("remotePush")["message"] == false }
        // The in-app map's "message" must stay true, so the switch must not touch it.
        assertEquals(true, run.server.store.users.getValue(me).notificationSettings.getValue("inApp")["message"])
    }
}
