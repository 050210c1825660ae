/*
 * Builds LicenseViewModel directly on the Robolectric application, with Dispatchers.Main set to an
 * unconfined test dispatcher from setUp to tearDown. It checks that the ready state lists the
 * libraries of the license-list.json asset, in the asset's order.
 */
package mu.cluster.app.ui.license

import android.app.Application
import app.ui.common.AppHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LicenseViewModelTest {
    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun listsTheLibrariesOfTheLicenseListAsset() {
        val app: Application = RuntimeEnvironment.getApplication()
        val viewModel = LicenseViewModel(AppHolder(app))
        // Runs what was posted to the main looper, so the state read next is past loading.
        ShadowLooper.idleMainLooper()

        val state = viewModel.uiState.value
        assertTrue("state: $state", state is LicenseViewModel.UiState.ContentIsReady)
        val licenses = (state as LicenseViewModel.UiState.ContentIsReady).licenses
        // Same entries, in the order of the asset.
        val expected = app.assets.open("license-list.json").bufferedReader().readText()
            .let { Regex("\"displayName\"\\s*:\\s*\"([^\"]*)\"").findAll(it).map { m -> m.groupValues[1] }.toList() }
        assertEquals(expected, licenses.map { it.displayName })
        assertEquals("Copyright: The Android Open Source Project", licenses.first().copyright())
        assertEquals("Apache License 2.0", licenses.first().licenses.first().name)
    }
}
