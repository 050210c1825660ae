/*
 * Shows the empty state for hot contents: a box that fills the available space, padded 16dp, with
 * one line of text anchored at the top-start corner.
 */
package hotcontent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import mu.cluster.app.R

@Composable
fun HotContentsEmpty() {
    // fillMaxSize comes before padding, so the 16dp inset is taken inside the full area rather
    // than around it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier.fillMaxSize().padding(16.dp)
    ) {
        // The style is fixed here at 14sp and normal weight, with the colour taken from
        // EventColors.emptyStateText.
        Text(text = stringResource(id = R.string.hot_contents_not_found),
            fontSize = 14.sp,
            color = EventColors.emptyStateText,
            fontWeight = FontWeight.Normal
        )
    }
}
