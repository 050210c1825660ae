/*
 * Draws a square grey block the width of a journal card while the feed loads.
 */
package app.ui.journalcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.AppColors

/** A grey stand-in of a journal card, shown while the feed loads. */
@Composable
fun JournalCardPlaceholder() {
    // Padding comes before aspectRatio, so the square and its grey fill exclude the 8dp top and
    // bottom gaps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .aspectRatio(1f)
            .background(AppColors.dividerColor),
    )
}
