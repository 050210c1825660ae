/*
 * Returns a composable lambda that shows ScreenTrackedStartup with the activity's settingsStore.
 */
package mu.cluster.app.ui.startup

import androidx.compose.runtime.Composable
import app.startup.ScreenTrackedStartup

@Composable
fun StartupContent(activity: StartupActivity): @Composable () -> Unit =
    { ScreenTrackedStartup(activity.settingsStore) }
