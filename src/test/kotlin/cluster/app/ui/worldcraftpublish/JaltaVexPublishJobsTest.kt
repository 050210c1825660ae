package cluster.app.ui.worldcraftpublish

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Publishing a craft as a world: the limits on the name and the description that enable "Post world". */
@RunWith(RobolectricTestRunner::class)
class JaltaVexPublishJobsTest {
    @Test fun nameRequiredUpTo128AndDescriptionUpTo10000() {
        assertFalse(EditingValues(PublishType.Publish, name = " ").valid)
        assertFalse(EditingValues(PublishType.Publish, name = "x".repeat(129)).valid)
        assertTrue(EditingValues(PublishType.Publish, name = "x".repeat(128), description = "d".repeat(10_000)).valid)
        assertFalse(EditingValues(PublishType.Publish, name = "Sky", description = "d".repeat(10_001)).valid)
    }
}
