/*
 * Draws the share drawable as an Icon tinted with onShareClick.contentColor.
 */
package mu.cluster.app.ui.photolist

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.report.TopBarColors
import mu.cluster.app.R

internal class ShareIconLambda(
    private val onShareClick: TopBarColors,
) {
    @Composable
    operator fun invoke() {
        // contentDescription is null, so accessibility services get no label for this icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_baseline_share_24),
            contentDescription = null,
            tint = onShareClick.contentColor,
        )
    }
}
