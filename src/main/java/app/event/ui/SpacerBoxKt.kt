/*
 * Draws a 1dp horizontal divider in the event divider color. startPadding is chained after the
 * caller's modifier, so it adds to any padding already given there.
 */
package app.event.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.report.EventColors

@Composable
fun composeSpacer(
    modifier: Modifier = Modifier,
    startPadding: Dp = 0.dp,
) {
    Divider(
        modifier = modifier
            .padding(start = startPadding),
        color = EventColors.divider,
        thickness = 1.dp,
    )
}
