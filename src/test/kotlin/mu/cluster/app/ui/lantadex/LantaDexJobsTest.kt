package mu.cluster.app.ui.lantadex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.analytics2.Destination
import app.lantadex.LantaDexLauncher
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.Screen
import mu.cluster.app.ui.zalnobex.host
import mu.cluster.app.ui.zalnobex.awaitFramed
import mu.cluster.app.ui.zalnobex.toggle

@RunWith(RobolectricTestRunner::class)
class LantaDexJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    private fun openWorld(w: String): Screen<Activity> {
        LantaDexLauncher.start(host(), EntryDetail.WrsDetail(false, Destination.HotWorldList, w))
        return run.follow()
    }

    @Test fun likeAWorld() {
        run.signUp("bob")
        val w = run.server.seedWorld(run.server.seedUser("ann").id, "Sky")
        openWorld(w).awaitFramed("ann").toggle()
        AppRun.await { run.server.requestLog.any { it.startsWith("POST /v1/world_room_set/$w/like") } }
    }

    @Test fun followTheOwner() {
        run.signUp("bob")
        val ann = run.server.seedUser("ann").id
        val w = run.server.seedWorld(ann, "Sky")
        openWorld(w).awaitFramed("ann").click("Follow")
        AppRun.await { run.server.requestLog.any { it.startsWith("POST /v1/user_follows/$ann/follow") } }
    }
}
