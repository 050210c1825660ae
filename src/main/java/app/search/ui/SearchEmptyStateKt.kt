/*
 * Shows the empty result of a search: a tinted search icon above two centered text lines, a bold
 * headline and a lighter hint. The caller's modifier is applied first, and then the column fills
 * the available space with 32 dp of padding.
 */
package app.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import mu.cluster.app.R

@Composable
internal fun NoSearchResults(modifier: Modifier = Modifier){
    Column(
        modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is decorative, so it has no content description. The 54 dp image is drawn in
        // the event icon color through the tint filter.
        Image(
            painter = painterResource(R.drawable.ic_search_outlined),
            contentDescription = null,
            modifier = Modifier.size(54.dp),
            colorFilter = ColorFilter.tint(EventColors.IconColor)
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.search_result_not_found),
            color = EventColors.TextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W700
        )
        // The 8 dp gap is half the 16 dp gap above the headline, so the two lines read as one
        // block. The W300 weight sets the hint apart from the W700 headline.
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.search_result_try_another_query),
            color = EventColors.TextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W300
        )
    }
}
