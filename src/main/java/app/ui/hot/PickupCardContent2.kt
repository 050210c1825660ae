/*
 * Lays out the body of a pickup card in a column. The title is capped at two lines with an
 * ellipsis and followed by a 4 dp gap. Below that, a vertically centred row holds an image loaded
 * from label and the subtitle text.
 */
package app.ui.hot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PickupCardContent2(
    private val title: String,
    private val label: String,
    private val showDivider: Boolean,
    private val subtitle: String
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            title,
            color = AppColors.cardTitle,
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(Modifier.height(4.dp))
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            UrlImage(label, "", 18, 18)
            Spacer(Modifier.height(4.dp))
            // The subtitle is drawn at 12 sp in the card subtitle colour, and showDivider is
            // forwarded as the sixth argument. The remaining optional arguments are passed as null
            // or zero.
            WeightedTextKt.weightedText(
                null,
                subtitle,
                12.sp,
                null,
                AppColors.cardSubtitle,
                showDivider,
                0,
                0f,
                0f
            )
        }
    }
}
