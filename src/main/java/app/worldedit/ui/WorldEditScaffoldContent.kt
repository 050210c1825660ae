/*
 * Shows an app bar with an empty title, a back action, and a save button whose enabled state is
 * passed straight through.
 */
package app.worldedit.ui

import androidx.compose.runtime.Composable
import app.report.ClusterAppBar

@Composable
fun WorldEditScaffoldContent(
    onBack: () -> Unit,
    onSave: () -> Unit,
    enabled: Boolean,
) {
    ClusterAppBar(
        title = "",
        onBack = onBack,
        actions = {
            SaveButtonContent(onSave, enabled)
        },
    )
}
