/*
 * Renders a pull-to-refresh list where the first row is always a create button and each further
 * row is one entry from uiState.crafts. Data flows down from ScreenState.CraftList, and clicks
 * flow back up through callbacks, with item clicks reporting only the entry's id. Each item row
 * shows a thumbnail beside a title line (CraftTitle plus an optional home icon) and an owner line.
 * The caller owns the refresh state: isRefreshing drives both the pull gesture and the indicator.
 */
package app.ui.jaltavex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors.border as BorderColor
import app.report.AppColors.IconTint as IconColor
import app.report.AppColors.textPrimary as OnSurfaceColor
import app.report.AppColors.SecondaryText as SubTextColor
import app.report.AppColors.surface as SurfaceColor
import app.report.UserAvatar as UserIcon
import app.report.WeightedText as UserNameText
import app.report.rememberAsyncImagePainter as rememberRemoteImagePainter
import mu.cluster.app.R
import mu.cluster.app.ui.worldcraftlist.JaltaVex
import mu.cluster.app.ui.worldcraftlist.ScreenState

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JaltaVexListContent(
    uiState: ScreenState.CraftList,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    onClickCreate: () -> Unit,
    onClickCraft: (String) -> Unit
) {
    // The indicator stays shown only while uiState.isRefreshing is true. So onRefresh must lead
    // the caller to set it true, and then back to false when loading ends.
    val pullRefreshState = rememberPullRefreshState(uiState.isRefreshing, onRefresh)
    // pullRefresh sits on the outer Box so it receives nested scroll from the LazyColumn inside
    // it. The indicator is declared after the list, so it draws on top of the list.
    Box(modifier = modifier.pullRefresh(pullRefreshState).fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The create row is added before the crafts, so it shows even when crafts is empty.
            item { CreateWorldButton(onClick = onClickCreate) }
            // No key is passed, so rows are tracked by position, and onClickCraft gets item.id
            // rather than the whole item.
            items(uiState.crafts) { item -> JaltaVexItem(item, onClick = { onClickCraft(item.id) }) }
        }
        PullRefreshIndicator(
            uiState.isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}

@Composable
fun CreateWorldButton(
    onClick: () -> Unit,
) {
    // The 90dp height matches the 90dp thumbnails in JaltaVexItem, so this row lines up with the
    // list rows below it.
    Row(
        modifier = Modifier.fillMaxWidth()
            .height(90.dp)
            .clickable { onClick() }
            .clip(RoundedCornerShape(10.dp))
            .background(SurfaceColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.size(12.dp))
        Image(
            painterResource(R.drawable.ic_world_craft_filled),
            stringResource(R.string.create_world_button),
            colorFilter = ColorFilter.tint(OnSurfaceColor)
        )
        Spacer(Modifier.size(8.dp))
        Text(
            stringResource(R.string.jaltavex_create_new_world),
            color = OnSurfaceColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        // The weighted spacer takes all leftover width, which pushes the illustration against the
        // row's right edge.
        Spacer(Modifier.weight(1f))
        Image(
            painterResource(R.drawable.img_jaltavex_illust2),
            stringResource(R.string.create_world_button),
            modifier = Modifier.background(SurfaceColor)
                .padding(start = 0.dp, end = 8.dp, bottom = 8.dp),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun JaltaVexItem(
    item: JaltaVex,
    onClick: () -> Unit
) {
    // The whole row, thumbnail and text alike, is one click target.
    Row(modifier = Modifier.fillMaxWidth()
        .clickable { onClick() }
    ) {
        // The 160 by 90 box keeps a 16:9 shape, and Crop fills it by cutting off any overflow. The
        // null description marks the image as decorative.
        Image(
            rememberRemoteImagePainter(item.thumbnailUrl),
            null,
            Modifier.width(160.dp)
                .height(90.dp)
                .border(1.dp, BorderColor, RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp)),
            Alignment.Center,
            ContentScale.Crop
        )
        Spacer(Modifier.size(8.dp))
        Column {
            Row(Modifier.fillMaxWidth()) {
                // The weight gives the title all the width that the home icon does not use, and
                // the 16dp icon keeps its natural size.
                CraftTitle(Modifier.weight(1f), item.name, item.isBeta)
                if (item.isHome) {
                    Column {
                        // The 2dp spacer shifts the home icon down a little relative to the top of
                        // the title row.
                        Spacer(Modifier.size(2.dp))
                        Icon(painterResource(R.drawable.ic_home_outlined), null, Modifier.size(16.dp), IconColor)
                    }
                }
            }
            Spacer(Modifier.size(4.dp))
            // Owner: icon followed by name
            Row {
                val owner = item.owner
                // The avatar is drawn at 16 by 16dp, which matches the 12sp owner name next to it.
                UserIcon(owner.photoUrl, owner.displayName, 16.dp, 16.dp)
                Spacer(Modifier.size(4.dp))
                UserNameText(
                    text = owner.displayName,
                    fontSize = 12.sp,
                    color = SubTextColor,
                    isCertified = owner.isCertified
                )
            }
        }
    }
}

/** A craft's name on one line, followed by the beta icon when the craft is a beta one. */
@Composable
fun CraftTitle(modifier: Modifier, name: String, isBeta: Boolean) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // With fill set to false, a short name keeps its natural width, so the badge follows right
        // after it. A long name is limited to the width left after the 4dp gap and the badge, and
        // is then cut to one ellipsized line.
        Text(
            name,
            modifier = Modifier.weight(1f, fill = false),
            color = OnSurfaceColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
        )
        if (isBeta) {
            Spacer(Modifier.size(4.dp))
            // The badge receives this Row's scope and is placed after the 4dp gap.
            app.report.BetaBadge.BetaBadgeContent(this)
        }
    }
}
