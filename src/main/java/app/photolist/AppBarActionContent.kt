/*
 * Renders the optional post action of a top bar as a labeled button whose colors come from the
 * given bar colors.
 */
package app.photolist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.report.LabeledClusterButton
import app.report.QualityMode
import app.report.TopBarColors
import d0.y1_2
import mu.cluster.app.R

@Composable
@Suppress("FunctionNaming")
private fun AppBarActionContent(
    showPostButton: Boolean,
    onPostClick: () -> Unit,
    colors: TopBarColors,
) {
    // When the flag is false nothing is composed, and the click callback can never fire.
    if (showPostButton) {
        LabeledClusterButton(
            text = stringResource(R.string.post_button),
            onClick = onPostClick,
            types = QualityMode.PreferredQuality.instance,
            contentColor = colors.contentColor,
            disabledContainerColor = colors.disabledContainerColor,
        )
    }
}
