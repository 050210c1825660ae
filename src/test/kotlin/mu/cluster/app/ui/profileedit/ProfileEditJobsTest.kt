/*
 * Drives the profile edit form against the stub server: changing the display name and bio, a new
 * photo through gallery pick and crop, and the field length rules. Each test signs up "bob" and
 * opens the screen, waiting until "Bob" shows. The photo test answers the gallery request with a
 * content Uri backed by an input stream. It then runs the real crop activity, passes its result
 * back to the form, saves, and compares the uploaded bytes with the crop output. saveEnabled reads
 * the Save button's disabled flag through its clickable ancestor.
 */
package mu.cluster.app.ui.profileedit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import java.io.File
import mu.cluster.app.ui.userprofile.ownTexts
import testing.windowNodes
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp") // the form is a lazy list: all of its fields on screen
class ProfileEditJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    // The own profile's "Edit profile" button starts the screen with a plain intent (UserProfileActivity).
    private fun open() = run.launch(ProfileEditActivity::class.java).awaitText("Bob")

    @Test fun editDisplayNameAndBio() {
        val me = run.signUp("bob")
        val s = open()
        // Index 0 is the display name field and index 1 the bio field, counted among the form's
        // text fields.
        s.type("Bobby B", 0).type("Likes skies", 1).click("Save")
        // The wait ends once the bio is stored; the display name is then read directly.
        AppRun.await { run.server.store.user(me)?.bio == "Likes skies" }
        assertEquals("Bobby B", run.server.store.user(me)?.displayName)
    }

    @Test fun newProfilePhotoIsUploadedAndSaved() {
        val me = run.signUp("bob")
        val s = open().click("Select photo")
        val screen = shadowOf(s.activity)
        // The gallery hands back a shared image (a content Uri with a display name).
        val pick = screen.nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // A real 40x20 PNG is written under share_image in the cache directory; getUriForFile
        // below turns it into a content Uri and throws if the provider does not map that path.
        val picked = File(run.app.cacheDir, "share_image/sky.png").apply { parentFile!!.mkdirs() }
        picked.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(run.app, "mu.cluster.app.fileprovider", picked)
        // The host JVM cannot open a provider's file descriptor (java.io is closed to Robolectric): the bytes come as a stream.
        shadowOf(run.app.contentResolver).registerInputStreamSupplier(uri) { picked.inputStream() }
        // Answers the form's gallery request with the content Uri; settle then lets the form go on
        // to start its crop request.
        screen.receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        s.settle()
        // The crop screen crops it; its result goes back to the form.
        val cropIntent = screen.nextStartedActivityForResult.intent
        // The crop screen is launched with the form's own crop intent, so it writes to the output
        // Uri the form chose.
        val crop = run.launch(UCropActivity::class.java, cropIntent)
        // The crop confirm action is found by its content description; single() requires exactly
        // one match.
        ArrayList<View>().also { crop.activity.window.decorView.findViewsWithText(it, "Crop", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .single().performClick()
        // Whatever result code and intent the crop activity set are handed back to the form
        // unchanged.
        screen.receiveResult(cropIntent, shadowOf(crop.activity).resultCode, shadowOf(crop.activity).resultIntent)
        s.settle()
        s.click("Save")
        // The longer 20 second wait covers the file upload and the profile update that follows it.
        AppRun.await(20_000) { run.server.store.user(me)?.photoUrl?.contains("/files/") == true }
        val file = run.server.store.files.values.single()
        assertEquals("sky.png", file.fileName)
        // The expected bytes are read from the crop output path, so this checks that the cropped
        // file was uploaded rather than the picked one.
        assertArrayEquals(File(cropIntent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!.path!!).readBytes(), file.bytes) // the cropped image
        assertEquals(run.server.store.fileUrl(file.id), run.server.store.user(me)?.photoUrl)
    }

    /**
     * Both limits are checked one character over and exactly at the limit: an empty name or one of
     * 51 characters disables Save, as does a bio of 161.
     */
    @Test fun nameRequiredAndAtMost50BioAtMost160() {
        run.signUp("bob")
        val s = open()
        s.type("", 0).awaitText("This field is required.")
        assertFalse(saveEnabled())
        s.type("n".repeat(51), 0).awaitText("The display name is too long.")
        assertFalse(saveEnabled())
        s.type("n".repeat(50), 0)
        assertTrue(saveEnabled())
        s.type("b".repeat(161), 1).awaitText("The bio is too long.")
        assertFalse(saveEnabled())
        s.type("b".repeat(160), 1)
        assertTrue(saveEnabled() && !s.shows("too long"))
    }

    /**
     * Starts at the node whose own text holds "Save" and climbs through its parents to the first
     * clickable one; first throws if there is none.
     */
    private fun saveEnabled() = windowNodes().first { "Save" in it.ownTexts() }
        .let { text -> generateSequence(text) { it.parent }.first { SemanticsActions.OnClick in it.config } }
        .let { SemanticsProperties.Disabled !in it.config }
}
