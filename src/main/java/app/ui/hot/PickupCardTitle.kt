/*
 * Draws a pickup card title in the card title colour at 13 sp, cut to three lines with a trailing
 * ellipsis. PickupCardContent2 uses the same style but allows only two lines.
 */
package app.ui.hot

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.report.AppColors

class PickupCardTitle(private val text: String) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            text,
            color = AppColors.cardTitle,
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}
