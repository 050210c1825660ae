/*
 * Provides a ready-made button label that renders the localized enter-event-detail text in the
 * accent color at 14sp with W600 weight.
 */
package app.avatar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.report.EventColors
import mu.cluster.app.R

object EnterButtonContent {
    /**
     * The RowScope receiver lets this lambda be passed straight to content parameters that expect
     * row-scoped content.
     */
    val enterButton: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.enter_event_detail_button),
                color = EventColors.accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
            )
        }
}
