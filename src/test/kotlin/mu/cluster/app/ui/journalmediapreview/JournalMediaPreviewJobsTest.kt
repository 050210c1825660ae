package mu.cluster.app.ui.journalmediapreview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import mu.cluster.app.ui.journaldetail.awaitShown
import mu.cluster.app.ui.journaldetail.laidOut
import mu.cluster.app.ui.journaldetail.seedJournal
import mu.cluster.app.ui.journaldetail.tapIcon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class JournalMediaPreviewJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** A journal's photo, tapped on its detail, opens full screen; its share button hands the photo to the share sheet. */
    @Test fun sharesAJournalsPhoto() {
        run.signUp("bob")
        val alice = run.server.seedUser("alice", "Alice").id
        val j = run.seedJournal(alice, "Sunset over the bay")
        // The photo is found through the journal's photoId, and its file through the photo's
        // fileId.
        val photo = run.server.store.photos.getValue(run.server.store.journals.getValue(j).photoId)
        run.server.store.files.getValue(photo.fileId).bytes = // a real PNG, as a share downloads it
            ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        run.open("cluster://open_journal/$j")
        run.follow().awaitShown("Sunset over the bay").tapIcon(1) // the photo
        val preview = run.follow()
        assertEquals(JournalMediaPreviewActivity::class.java, preview.activity.javaClass)
        // Lays the preview out before its icons are searched.
        laidOut()
        preview.tapIcon(-1) // share (top right)
        val chooser = run.nextStarted()!!
        // The chooser wraps the ACTION_SEND intent as EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().startsWith("content://")) // the file, not the URL
    }
}
