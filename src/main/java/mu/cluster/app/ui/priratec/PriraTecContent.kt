/*
 * Returns the activity's root composable, which reads the view model and screen tracker from the
 * activity when composed.
 */
package mu.cluster.app.ui.priratec

import androidx.compose.runtime.Composable

internal fun priraTecContent(
    activity: PriraTecActivity
): @Composable () -> Unit = {
    val priraTecViewModel = activity.viewModel
    val screenTracker = activity.screenViewTracker
    PriraTecScreen(priraTecViewModel, screenTracker)
}
