/*
 * Holds one shared composable lambda that draws the outlined arrow drawable as a 24dp icon tinted
 * with the event accent color, so callers can pass it as a ready-made icon slot.
 */
package app.avatar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.report.EventColors
import mu.cluster.app.R

object ArrowIconContent {
    val arrowIcon: @Composable () -> Unit =
        @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_outlined),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = EventColors.accent,
            )
        }
}
