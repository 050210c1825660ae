/*
 * Tests the craft edit screen: renaming, a new thumbnail through gallery and crop, and the name
 * rules in EditingValues. openEdit signs up, seeds a craft named "Garden", opens the screen with
 * the contract's intent, and waits up to 30 seconds for the name to show. Both save tests wait for
 * the PATCH request for that craft before reading the store. The thumbnail test answers the pick
 * and crop requests itself and writes the same PNG bytes as the crop output, so the upload must
 * match them.
 */
package mu.cluster.app.ui.synefen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.yalantis.ucrop.UCrop
import java.io.File
import mu.cluster.app.ui.eventdetail.roots
import org.junit.After
import org.robolectric.Shadows.shadowOf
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

/** Renaming a craft and giving it a new thumbnail (craft detail's "edit"); a blank or too long name can't be saved. */
@RunWith(RobolectricTestRunner::class)
class SyneFenJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    private fun openEdit(): Pair<String, Screen<SyneFenActivity>> {
        val me = run.signUp("bob")
        val c = run.server.seedCraft(me, "Garden")
        // Returns the seeded craft's id together with the screen, for the PATCH check and the
        // store lookups.
        return c to run.launch(SyneFenActivity::class.java, SyneFenContract().createIntent(run.app, c)).awaitText("Garden", 30_000)
    }

    @Test fun renameACraft() {
        val (c, s) = openEdit()
        s.type("Meadow").click("Save")
        AppRun.await(30_000) { run.server.requestLog.any { it == "PATCH /v1/crafts/$c" } }
        assertEquals("Meadow", run.server.store.wrs.getValue(c).name)
    }

    /** Tapping the thumbnail picks an image from the gallery and crops it (both answered here); Save uploads it. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test fun newThumbnail() {
        val (c, s) = openEdit()
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Each root is measured and laid out first, so the bounds are real; the tallest clickable
        // node is then taken as the thumbnail and clicked.
        roots(s.activity.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .filter { SemanticsActions.OnClick in it.config }.maxBy { it.boundsInRoot.height }.config[SemanticsActions.OnClick].action!!.invoke()
        val screen = shadowOf(s.activity)
        val pick = screen.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picked = File(run.app.cacheDir, "sky.png").apply { writeBytes(png) }
        // The picked image comes back as a file Uri.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = screen.nextStartedActivityForResult.intent
        val out = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // The PNG is written to the output path the form chose, and that Uri is then returned as
        // the crop result.
        File(out.path!!).writeBytes(png)
        screen.receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
        s.settle()
        s.click("Save")
        AppRun.await(30_000) { run.server.requestLog.any { it == "PATCH /v1/crafts/$c" } }
        val file = run.server.store.files.values.single()
        // The uploaded bytes must be identical to the PNG written as the crop output.
        assertTrue(file.bytes!!.contentEquals(png))
        assertEquals(run.server.store.fileUrl(file.id), run.server.store.wrs.getValue(c).thumbnailUrl)
    }

    @Test fun nameMustNotBeBlankNorOver128() {
        // A name of only spaces counts as blank and is invalid; 129 characters is invalid and
        // exactly 128 is valid.
        assertTrue(EditingValues(name = " ").nameInvalid)
        assertTrue(EditingValues(name = "x".repeat(129)).nameInvalid)
        assertFalse(EditingValues(name = "x".repeat(128)).nameInvalid)
    }
}
