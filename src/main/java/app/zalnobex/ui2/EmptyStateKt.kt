/*
 * Renders the empty-list placeholder. EmptyState picks a title and a description string resource
 * by the ListTab subtype and hands both to EmptyStateContent, which draws a tinted
 * outlined-favorite icon above the two texts. Both when expressions have no else branch, so each
 * must list every ListTab subtype, and adding a subtype means adding a branch to both.
 */
package app.zalnobex.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import mu.cluster.app.R
import mu.cluster.app.ui.zalnobex.ListTab

@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    tab: ListTab,
) {
    // Title and description are resolved separately: a World tab gets world_like_list_not_exist
    // with world_like_list_empty_desc, and an Event tab gets the two event strings.
    val title = when (tab) {
        is ListTab.World -> stringResource(R.string.world_like_list_not_exist)
        is ListTab.Event -> stringResource(R.string.event_like_list_empty_title)
    }
    val description = when (tab) {
        is ListTab.World -> stringResource(R.string.world_like_list_empty_desc)
        is ListTab.Event -> stringResource(R.string.event_like_list_empty_desc)
    }
    EmptyStateContent(modifier, title, description)
}

@Composable
fun EmptyStateContent(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
) {
    // The outer column fills its space with 16dp padding and keeps its content at the top, so the
    // block sits at the top center rather than mid-screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The inner column has no size modifier and wraps its content, so Center has no spare
        // height to spread and only groups the icon with the texts.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 图标
            Image(
                painter = painterResource(id = R.drawable.ic_favorite_outlined),
                contentDescription = null,
                modifier = Modifier.size(65.dp),
                colorFilter = ColorFilter.tint(EventColors.emptyStateContent),
            )

            // Gives the same 16dp gap as between the title and the description, so the three parts
            // are evenly spaced.
            Spacer(modifier = Modifier.size(16.dp))

            // empty_title
            Text(
                text = title,
                color = EventColors.emptyStateContent,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.size(16.dp))

            // empty_desc
            Text(
                text = description,
                color = EventColors.emptyStateContent,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}
