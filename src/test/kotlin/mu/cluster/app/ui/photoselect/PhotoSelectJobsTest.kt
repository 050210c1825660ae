/*
 * Picks a photo in the picker and follows into the post form. The test waits until the picker has
 * asked for the photo list, taps the last icon and checks the started intent: it targets
 * PriraTecActivity with the photo's id in its args. It then launches that intent and waits for the
 * form to fetch that one photo.
 */
package mu.cluster.app.ui.photoselect

import mu.cluster.app.ui.journaldetail.awaitThat
import mu.cluster.app.ui.journaldetail.laidOut
import mu.cluster.app.ui.journaldetail.tapIcon
import mu.cluster.app.ui.priratec.PriraTecActivity
import mu.cluster.app.ui.priratec.PriraTecActivityArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class PhotoSelectJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    /** The picker as the journal tab's "post" opens it: tapping my photo opens the post form on that photo. */
    @Test fun picksAPhotoIntoThePostForm() {
        val me = run.signUp("bob")
        val photo = run.server.seedPhoto(me)
        val s = run.launch(PhotoSelectActivity::class.java)
        // Each poll runs one layout round, so the photo request can go out and its reply can be
        // drawn.
        awaitThat { laidOut(1); run.server.requestLog.any { it.startsWith("GET /v1/photos") } }
        laidOut()
        s.tapIcon(-1)
        val next = run.nextStarted()!!
        assertEquals(PriraTecActivity::class.java.name, next.component?.className)
        assertEquals(photo, next.getParcelableExtra("EXTRA_DATA_ARGS", PriraTecActivityArgs::class.java)!!.mediaId)
        // Starting the captured intent checks that the form reads the args it was sent.
        run.launch(PriraTecActivity::class.java, next)
        awaitThat { run.server.requestLog.any { it.startsWith("GET /v1/photos/$photo") } }
    }
}
