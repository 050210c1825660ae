/*
 * Draws the trailing badge after a list of playing users, choosing what to show from the MoreEntry
 * variant: nothing, a shared symbol, or a plus-count label. Every visible variant is wrapped in
 * RoundedContainer, a centred rounded box filled with the subtle colour.
 */
package app.ui.worldcraftdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetail

@Composable
fun RoundedContainer(content: @Composable (() -> Unit)) {
    Box(
        modifier = Modifier
            .background(color = EventColors.subtle, shape = RoundedCornerShape(50.dp))
            .size(50.dp)
            .height(24.dp),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
fun MoreEntry(moreEntry: JaltaVexDetail.PlayingUsers.Existing.MoreEntry) {
    // The Nothing variant renders no container at all, so no empty rounded box takes up space
    // where this is placed.
    when (moreEntry) {
        is JaltaVexDetail.PlayingUsers.Existing.MoreEntry.Nothing -> {
            // Nothing to do.
        }

        is JaltaVexDetail.PlayingUsers.Existing.MoreEntry.Symbol -> {
            // The symbol content comes from MoreButtonComposables, so this badge shows whatever
            // that shared lambda draws.
            RoundedContainer(content = MoreButtonComposables.moreButtonContent)
        }

        is JaltaVexDetail.PlayingUsers.Existing.MoreEntry.Counting -> {
            RoundedContainer {
                // The count is shown verbatim after a plus sign, so a count of 3 yields +3. No cap
                // or number formatting is applied.
                Text(
                    text = "+${moreEntry.count}",
                    color = EventColors.primaryText,
                    fontSize = 12.sp
                )
            }
        }
    }
}
