/*
 * Renders one live entry as a full-width band. The colored background spans the whole row, while
 * ConstrainedContent wraps the ItemCard that gets the deeplink callback.
 */
package app.event.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.report.ConstrainedContent
import app.report.EventColors
import app.ui.common.HomeSection

@Composable
fun composeSection(
    item: HomeSection.LiveEntryListSection.LiveEntryListItem,
    onClickDeeplink: (String) -> Unit,
) {
    // Background follows fillMaxWidth in the chain, so the color fills the full row width and not
    // just the card.
    Box(modifier = Modifier.fillMaxWidth().background(EventColors.itemBackground)) {
        ConstrainedContent {
            ItemCard(item = item, onClickDeeplink = onClickDeeplink)
        }
    }
}
