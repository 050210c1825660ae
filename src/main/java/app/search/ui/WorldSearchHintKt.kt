/*
 * Shows the initial instruction text for world search as a single light 14 sp text. It sits in a
 * column that fills the space with 16 dp of padding.
 */
package app.search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import mu.cluster.app.R

@Composable
internal fun WorldSearchHint(modifier: Modifier = Modifier){

    Column(
        modifier.fillMaxSize().padding(16.dp)
    ) {
        // A line height of 17.5 sp is 1.25 times the 14 sp font size, which spaces the wrapped
        // lines of the hint.
        Text(
            text = stringResource(R.string.world_search_initial_text),
            color = EventColors.TextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W300,
            lineHeight = 17.5.sp
        )
    }
}
