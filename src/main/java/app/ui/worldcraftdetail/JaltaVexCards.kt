/*
 * Renders the card for a published world: a 16:9 thumbnail beside the world's name, stats summary
 * and a next arrow, plus a capacity notice under the card when the world is over capacity. The
 * thumbnail and the text row both call onClickLantaDex with the world's wrsId. Owned worlds also
 * get an update button, which UpdateButton builds from the utilization state. The same utilization
 * value also decides the red notice, so the disabled button and the notice appear together.
 */
package app.ui.worldcraftdetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.ButtonStyle as ButtonScheme
import app.report.ButtonSize
import app.report.ClusterSummaryRow
import app.report.StyledSizedButton
import app.report.rememberAsyncImagePainter
import mu.cluster.app.R
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetail

@Composable
fun UpdateButton(
    utilization: JaltaVexDetail.Utilization,
    onClick: () -> Unit,
) {
    // NotCalculated and WithInCapacity share the enabled secondary button that forwards onClick;
    // only OverCapacity takes the other branch.
    when (utilization) {
        is JaltaVexDetail.Utilization.NotCalculated,
        is JaltaVexDetail.Utilization.WithInCapacity -> {
            StyledSizedButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonScheme.SECONDARY,
                size = ButtonSize.SMALL,
                onClick = onClick,
                text = stringResource(R.string.jaltavex_update_button),
                icon = painterResource(id = R.drawable.ic_launch_filled),
            )
        }
        is JaltaVexDetail.Utilization.OverCapacity -> {
            // When over capacity, the button keeps the same label but switches to the danger style
            // and warning icon. It is disabled with a no-op onClick, so the caller's onClick is
            // never reached in this state.
            StyledSizedButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonScheme.DANGER,
                size = ButtonSize.SMALL,
                onClick = {},
                text = stringResource(R.string.jaltavex_update_button),
                icon = painterResource(id = R.drawable.ic_warning_filled),
                enabled = false,
            )
        }
    }
}

@Composable
fun PublishedWorldCard(
    publishedWorld: JaltaVexDetail.Publication.Published,
    onClickLantaDex: (String) -> Unit,
    onClickPublish: () -> Unit,
) {
    Column {
        Row {
            // weight(1f) here and on the sibling Column split the row's width evenly around the
            // 8.dp spacer, and aspectRatio derives the height from that width: a 160dp-wide half
            // gives a 90dp-tall thumbnail. clip comes before border so the cropped image and the
            // border follow the same 8.dp rounded shape.
            Image(
                rememberAsyncImagePainter(publishedWorld.thumbnailUrl),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, AppColors.textPrimary, RoundedCornerShape(8.dp))
                    .aspectRatio(ratio = 16 / 9f)
                    .clickable {
                        onClickLantaDex(publishedWorld.wrsId)
                    }
                    .weight(1f),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.size(8.dp))
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // The name and stats row is a second tap target for the same onClickLantaDex call
                // as the thumbnail. The update button sits below it as a sibling, so taps on the
                // button are not routed here.
                Row(
                    modifier = Modifier.clickable {
                        onClickLantaDex(publishedWorld.wrsId)
                    },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the text whatever is left after the fixed 16.dp spacer and
                    // 16.dp arrow, so a long name ellipsizes on one line instead of pushing the
                    // arrow out.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = publishedWorld.name,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            color = AppColors.textPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Spacer(modifier = Modifier.size(8.dp))
                        ClusterSummaryRow(summary = publishedWorld.worldStatsSummary)
                    }
                    Spacer(modifier = Modifier.size(16.dp))
                    Image(
                        painterResource(R.drawable.ic_navigate_next_outlined),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(AppColors.iconDefault),
                    )
                }
                // Only owned worlds get the update button; for other worlds the right column ends
                // after the summary row.
                if (publishedWorld.isOwned) {
                    Spacer(modifier = Modifier.size(8.dp))
                    UpdateButton(
                        utilization = publishedWorld.utilization,
                        onClick = onClickPublish,
                    )
                }
            }
        }
        // This check sits outside the Row, so the notice spans the full card width below both
        // columns, and it shows whether or not the world is owned.
        if (publishedWorld.utilization is JaltaVexDetail.Utilization.OverCapacity) {
            Spacer(modifier = Modifier.size(14.dp))
            Text(
                text = stringResource(
                    id = R.string.jaltavex_item_limit_break_description,
                ),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                color = AppColors.textDanger,
            )
        }
    }
}
