/*
 * Invoked as a composable, it renders LicenseScreen with the activity's view model and screen
 * tracker.
 */
package mu.cluster.app.ui.license

import androidx.compose.runtime.Composable

class LicenseScreenContent(private val activity: LicenseActivity){

    @Composable operator fun invoke() =
        LicenseScreen(activity.viewModel, activity.screenTracker)
}
