/*
 * Draws one live-entry grid item as a full-width, surface-coloured row with the compact card
 * anchored top-left inside PortraitWidthSizeBox. The click callback reaches the card unchanged as
 * its deeplink handler.
 */
package app.event.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.report.AppColors
import app.report.ConstrainedContent as PortraitWidthSizeBox
import app.ui.common.HomeSection.LiveEntryGridSection.LiveEntryGridItem

@Composable
fun ItemColumn(item: LiveEntryGridItem, onClick: (String) -> Unit) {
    // RectangleShape gives the surface background square corners across the whole row width, so
    // stacked rows form one continuous surface.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface, shape = RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        PortraitWidthSizeBox {
            ItemCompactCard(item = item, onClickDeeplink = onClick)
        }
    }
}
