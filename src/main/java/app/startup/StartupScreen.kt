/*
 * Shows the startup loading indicator. The tracked variant also reports a STARTUP screen view
 * through screenTrackEffect with the given tracker.
 */
package app.startup

import app.analytics2.AnalyticsScreen
import app.analytics2.ScreenViewTracker
import app.report.LoadingIndicator
import app.report.screenTrackEffect
import androidx.compose.runtime.Composable

@Composable
fun ScreenTrackedStartup(screenTracker: ScreenViewTracker) {
    StartupLoading()
    screenTrackEffect(screenTracker = screenTracker, screen = AnalyticsScreen.STARTUP)
}

@Composable
fun StartupLoading() {
    LoadingIndicator()
}
