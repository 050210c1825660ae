package mu.cluster.app.ui.synefen

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import synefen.EditingValues
import synefen.SyneFenContract
import testing.AppRun
import testing.Screen

/** Renaming a craft (craft detail's "edit"): the name is saved on the server; a blank or too long name can't be saved. */
@RunWith(RobolectricTestRunner::class)
class SyneFenJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    private fun openEdit(): Pair<String, Screen<SyneFenActivity>> {
        val me = run.signUp("bob")
        val c = run.server.seedCraft(me, "Garden")
        return c to run.launch(SyneFenActivity::class.java, SyneFenContract().createIntent(run.app, c)).awaitText("Garden", 30_000)
    }

    @Test fun renameACraft() {
        val (c, s) = openEdit()
        s.type("Meadow").click("Save")
        AppRun.await(30_000) { run.server.requestLog.any { it == "PATCH /v1/crafts/$c" } }
        assertEquals("Meadow", run.server.store.wrs.getValue(c).name)
    }

    @Test fun nameMustNotBeBlankNorOver128() {
        assertTrue(EditingValues(name = " ").nameInvalid)
        assertTrue(EditingValues(name = "x".repeat(129)).nameInvalid)
        assertFalse(EditingValues(name = "x".repeat(128)).nameInvalid)
    }
}
