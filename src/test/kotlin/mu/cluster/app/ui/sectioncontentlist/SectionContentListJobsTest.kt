package mu.cluster.app.ui.sectioncontentlist

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import mu.cluster.app.ui.zalnobex.awaitFramed

/** A section's "see all" list, opened by its deep link as the home tab's section header opens it. */
@RunWith(RobolectricTestRunner::class)
class SectionContentListJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun seeAllWorldsOfASection() {
        run.signUp("bob")
        run.server.seedWorld(run.server.seedUser("ann").id, "Sky")
        // The deep link starts a screen that follow() picks up.
        run.open("cluster://open_section_content_list/new_worlds")
        // The title shows first, then the seeded world in it.
        run.follow().awaitFramed("New worlds").awaitFramed("Sky")
    }
}
