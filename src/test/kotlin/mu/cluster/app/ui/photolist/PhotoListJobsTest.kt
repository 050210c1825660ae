/*
 * Tests a user's own photo from the photo list: viewing, deleting and sharing it. myPhoto signs
 * up, seeds a world and a photo taken there, and puts a 4×4 PNG into the photo's file so sharing
 * has an image to download. openFirstPhoto launches the list, taps the first photo and waits for
 * the world name on its page. Negative icon indexes count back from the page's last text-less
 * button.
 */
package mu.cluster.app.ui.photolist

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import mu.cluster.app.ui.journaldetail.awaitShown
import mu.cluster.app.ui.journaldetail.awaitThat
import mu.cluster.app.ui.journaldetail.confirmDialog
import mu.cluster.app.ui.journaldetail.laidOut
import mu.cluster.app.ui.journaldetail.tapIcon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import testing.Screen
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class PhotoListJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** My photo taken in my world "Sky" (a real PNG, as a share downloads it). */
    private fun myPhoto(): String {
        val me = run.signUp("bob")
        val photo = run.server.seedPhoto(me, run.server.seedWorld(me, "Sky"))
        // PNG is lossless, so the quality argument of 100 has no effect.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        run.server.store.files.getValue(run.server.store.photos.getValue(photo).fileId).bytes = png.toByteArray()
        return photo
    }

    /** The list as the drawer's "Photos" opens it, its first photo tapped: the photo's page. */
    private fun openFirstPhoto(): Screen<*> {
        val s = run.launch(PhotoListActivity::class.java).awaitShown("Photos")
        // The extra layout rounds let the lazy grid compose its items before icons are counted.
        laidOut()
        // Index 1 counts clickable nodes without text in tree order.
        return s.tapIcon(1).awaitShown("Sky") // the page names where the photo was taken
    }

    @Test fun viewsMyPhoto() {
        myPhoto()
        openFirstPhoto().awaitShown("Bob")
    }

    @Test fun deletesMyPhoto() {
        val photo = myPhoto()
        // The last icon deletes, and the platform dialog then confirms it.
        openFirstPhoto().tapIcon(-1)
        confirmDialog()
        awaitThat { photo !in run.server.store.photos }
    }

    @Test fun sharesMyPhoto() {
        myPhoto()
        openFirstPhoto().tapIcon(-3)
        val chooser = run.nextStarted()!!
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().startsWith("content://"))
    }
}
