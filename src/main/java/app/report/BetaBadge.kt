/*
 * Keeps one shared composable lambda that draws the beta badge, so callers can pass the same
 * instance as row content.
 */
package app.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mu.cluster.app.R

/**
 * Small "beta" icon shown as the content of a BorderRoundedItem.
 */
object BetaBadge {
    /**
     * Only the height is fixed at 16dp; a null contentDescription makes the icon decorative for
     * accessibility.
     */
    val BetaBadgeContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_beta_outlined),
            contentDescription = null,
            modifier = Modifier.height(16.dp),
            tint = AppColors.BetaIconTint,
        )
    }
}
