/*
 * Builds the edit screen's top bar from three inputs: the back button calls onNavigateBack, and
 * the single labeled save action calls onSave. The title and button text come from string
 * resources.
 */
package synefen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.report.ClusterAppBar
import app.report.EventColors
import app.report.LabeledClusterButton
import app.report.QualityMode
import mu.cluster.app.R

/**
 * App bar with a back action and a save button.
 */
@Composable
fun EditScreenContent(
    onNavigateBack: () -> Unit,
    onSave: () -> Unit,
    enabled: Boolean
) {
    // The caller passes enabled straight through to the save button, so the caller decides when
    // saving is allowed.
    ClusterAppBar(
        title = stringResource(id = R.string.label_edit),
        onBack = onNavigateBack,
        actions = {
            LabeledClusterButton(
                text = stringResource(id = R.string.save_button),
                onClick = onSave,
                fontWeight = QualityMode.PreferredQuality,
                backgroundColor = EventColors.appBarButton,
                enabled = enabled
            )
        }
    )

}
