/*
 * Renders the owner as one clickable full-width row: a 32 by 32 image, an 8dp gap, then the
 * display name, with the certified flag passed through to the text composable.
 */
package app.ui.worldcraftdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.EventColors
import app.report.UrlImage
import app.report.WeightedText as weightedText
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetail

@Composable
fun OwnerRow(owner: JaltaVexDetail.Owner, onClickUserProfile: ((String) -> Unit)) {
    // The whole row is the tap target. A null username reaches the callback as an empty string, so
    // the caller must handle that case.
    Row(
        modifier = Modifier
            .clickable { onClickUserProfile(owner.username.orEmpty()) }
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null photoUrl becomes an empty URL, and a null displayName becomes empty text.
        UrlImage(
            url = owner.photoUrl.orEmpty(),
            contentDescription = "",
            width = 32,
            height = 32
        )
        Spacer(modifier = Modifier.width(8.dp))
        weightedText(
            text = owner.displayName.orEmpty(),
            fontSize = 14.sp,
            color = EventColors.primaryText,
            isCertified = owner.isCertified
        )
    }
}
