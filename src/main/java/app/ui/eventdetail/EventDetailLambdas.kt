/*
 * Keeps composable lambdas as stable properties of one object, so callers such as TicketSection
 * pass the same instance on every recomposition instead of building a new lambda each time. The
 * entries are a horizontally padded list divider, two portrait placeholders for a Box scope, and
 * the see-detail button label.
 */
package app.ui.eventdetail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import app.report.showImagePlaceholder as PortraitPlaceholder
import mu.cluster.app.R

// Shared composable lambda instances
@Stable data object EventDetailLambdas {
    @Stable val spacerLambda: @Composable () -> Unit = {
        Divider(modifier = Modifier.padding(horizontal = 16.dp), color = EventColors.listDivider)
    }
    @Stable val portraitPlaceholderLambda: @Composable BoxScope.() -> Unit = { PortraitPlaceholder() }
    @Stable val portraitPlaceholderAltLambda: @Composable BoxScope.() -> Unit = { PortraitPlaceholder() }
    /**
     * maxLines = 1 keeps the label to a single centred line inside the button's row.
     */
    @Stable val seeDetailButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.see_event_detail_button),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}
