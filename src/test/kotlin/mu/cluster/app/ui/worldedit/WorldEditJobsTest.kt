package mu.cluster.app.ui.worldedit

import app.worldedit.ui.EditingValue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WorldEditJobsTest {
    /** Save is offered only for a name of at most 128 characters and a description of at most 10,000. */
    @Test fun nameAndDescriptionLimits() {
        assertTrue(EditingValue(name = "a".repeat(128), description = "d".repeat(10_000)).isValid)
        assertFalse(EditingValue(name = "a".repeat(129)).isValid)
        assertFalse(EditingValue(description = "d".repeat(10_001)).isValid)
    }
}
