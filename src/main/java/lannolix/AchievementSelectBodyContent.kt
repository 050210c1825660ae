/*
 * Builds, without drawing it yet, a composable app bar for achievement selection with a back
 * handler and a done action enabled by the enabled flag.
 */
package lannolix

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.report.ClusterAppBar
import mu.cluster.app.R

fun AchievementSelectBodyContent(
    onBack: () -> Unit,
    onDone: () -> Unit,
    enabled: Boolean,
): @Composable () -> Unit = {
    ClusterAppBar(
        title = stringResource(R.string.profile_edit_select_achievement_button),
        onBack = onBack,
        actions = AppBarDoneAction(onDone, enabled),
    )
}
