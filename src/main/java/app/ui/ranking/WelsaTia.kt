/*
 * Draws one ranking row: a colored rank badge, a 16:9 thumbnail, and a column with the title, the
 * creator's icon and name, and a stats summary. The rank passed in is zero-based, is shown as one
 * higher, and picks the badge color.
 */
package app.ui.ranking

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.welsatia.WelsaTia
import app.report.AppColors
import app.report.AppFonts
import app.ui.ranking.BoldText
import app.report.ClusterSummaryRow
import app.ui.ranking.FilledCategoryItemText
import app.report.ReportColors
import app.report.UrlImage
import app.report.rememberAsyncImagePainter

/**
 * rank is the zero-based list position, and tapping reports this item's wrsId through onClickItem.
 */
@Composable
fun WelsaTia(
    welsaTia: WelsaTia,
    rank: Int,
    onClickItem: (wrsId: String) -> Unit,
) {
    // The whole row is the click target, so a tap on the thumbnail, title or summary reports the
    // same wrsId.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClickItem(welsaTia.wrsId) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        RankingBadge(rank)
        Spacer(Modifier.height(4.dp))
        // The thumbnail is 140 dp wide, and the 16:9 ratio makes it 78.75 dp tall. Crop fills that
        // box, and the corners are clipped to an 8 dp radius.
        Image(
            painter = rememberAsyncImagePainter(welsaTia.thumbnailUrl),
            contentDescription = null,
            modifier = Modifier
                .width(140.dp)
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(8.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(8.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title uses 14 sp bold text with a 17.5 sp line height, and isBeta is handed to
            // BoldText along with it.
            BoldText(
                isBeta = welsaTia.isBeta,
                text = welsaTia.title,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 17.5.sp,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                UrlImage(
                    welsaTia.creatorIconUrl,
                    contentDescription = "",
                    width = 16,
                    height = 16,
                )
                // The creator name is bold only when the creator is certified.
                FilledCategoryItemText(
                    text = welsaTia.creatorName,
                    fontSize = 12.sp,
                    shouldBold = welsaTia.isCreatorCertified,
                    color = AppColors.SecondaryText,
                )
            }
            Spacer(Modifier.height(8.dp))

            ClusterSummaryRow(summary = welsaTia.worldStatsSummary)
        }
    }
}

@Composable
private fun RankingBadge(
    rank: Int,
) {
    // The first three ranks get their own colors: 0 is amber, 1 is teal and 2 is orange. Every
    // other rank, negative ones included, falls back to RankDefault.
    val rankColor = when (rank) {
        0 -> ReportColors.amber
        1 -> ReportColors.teal
        2 -> ReportColors.orange
        else -> AppColors.RankDefault
    }
    // The fixed 28 by 20 dp box gives every badge the same footprint whatever the number of
    // digits.
    Box(
        modifier = Modifier
            .size(width = 28.dp, height = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Shows rank plus one, so rank 0 reads as 1 and rank 9 as 10.
        Text(
            text = (rank + 1).toString(),
            color = rankColor,
            fontSize = 20.sp,
            fontFamily = AppFonts.fontFamily,
            fontWeight = FontWeight.Bold,
        )
    }
}
