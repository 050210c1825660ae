/*
 * Draws the labeled save button used as the app bar action. A click calls onSave, and the button
 * is disabled when enabled is false.
 */
package app.worldedit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.report.EventColors
import app.report.LabeledClusterButton
import app.report.QualityMode
import mu.cluster.app.R

@Composable
fun SaveButtonContent(
    onSave: () -> Unit,
    enabled: Boolean,
) {
    // Label text comes from the save_button string resource, so it follows the device locale.
    LabeledClusterButton(
        text = stringResource(R.string.save_button),
        onClick = onSave,
        enabled = enabled,
        fontWeight = QualityMode.PreferredQuality,
        backgroundColor = EventColors.Primary,
    )
}
