/*
 * Draws a full-width horizontal divider in EventColors.Divider over an EventColors.Background
 * strip.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun TitleBar(
    modifier: Modifier = Modifier,
) {
    // padding comes after background, so the background spans the full width while the line is
    // inset 64dp at the start and 16dp at the end.
    HorizontalDivider(
        modifier = modifier
            .fillMaxWidth()
            .background(color = EventColors.Background, shape = RectangleShape)
            .padding(
                start = 64.dp,
                end = 16.dp
            ), color = EventColors.Divider
    )
}
