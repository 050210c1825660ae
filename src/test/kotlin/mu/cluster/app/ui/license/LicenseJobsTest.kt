/*
 * Opens the license screen after sign-up and waits for a library name and a license name, which
 * shows the list loaded and drew its entries.
 */
package mu.cluster.app.ui.license

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRun

@RunWith(RobolectricTestRunner::class)
class LicenseJobsTest {
    private val run = AppRun()
    @After fun close() = run.close()

    @Test fun listsTheAppsLibraries() {
        run.signUp("bob")
        run.launch(LicenseActivity::class.java).awaitText("AndroidX Activity").awaitText("Apache License 2.0")
    }
}
