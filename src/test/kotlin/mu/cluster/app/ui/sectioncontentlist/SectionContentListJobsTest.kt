package mu.cluster.app.ui.sectioncontentlist

import android.content.Intent
import org.junit.After
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import mu.cluster.app.ui.zalnobex.awaitFramed

@Ignore("the screen draws nothing under the test host")
@RunWith(RobolectricTestRunner::class)
class SectionContentListJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun seeASectionsWorlds() {
        val me = run.signUp("bob")
        run.server.seedWorld(me, "Sky")
        val s = run.launch(SectionContentListActivity::class.java, Intent().putExtra("EXTRA_DATA_SECTION_ID", "new_worlds")).awaitFramed("Sky")
    }
}
