/*
 * Renders watch-list rows with Jetpack Compose. ZalnoBex picks a body by WatchListItem subtype,
 * either a schedule body or a message body, and wraps it in WatchlistRow. WatchlistRow lays out a
 * fixed 160x90 thumbnail, then the body in the remaining width, then an overflow button whose
 * dropdown contents come from ClusterDropdownMenuLambda. Both bodies end with UserInfo, which
 * draws nothing when the user is null. The only state is each row's remembered menu-open flag.
 */
package app.zalnobex.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.rememberAsyncImagePainter as AsyncImagePainter
import app.report.ClusterSummaryRow
import androidx.compose.material3.DropdownMenu
import app.report.EventScheduleLabel
import app.report.UserAvatar
import app.report.WeightedText
import app.util.DateFormatter
import mu.cluster.api.models.User
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.EventScheduleType
import mu.cluster.app.ui.zalnobex.WatchListItem
import mu.cluster.app.ui.zalnobex.WatchListItem.EventWatch2
import mu.cluster.app.ui.zalnobex.WatchListItem.WorldLike

@Composable
fun LanguageIcon(language: String?) {
    // Both branches share this size, border and 8dp rounded clip, so the placeholder box and the
    // loaded image fill the same 160x90 slot and the row layout does not shift.
    val modifier = Modifier
        .width(160.dp)
        .height(90.dp)
        .border(1.dp, AppColors.thumbnailBorder, RoundedCornerShape(8.dp))
        .clip(RoundedCornerShape(8.dp))
    // Without a thumbnail URL a centered placeholder icon is shown instead
    if (language.isNullOrEmpty()) {
        Box(modifier, contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.ic_language_unknown_color),
                null,
                modifier = Modifier.width(40.dp).height(40.dp),
            )
        }
    } else {
        // Crop scaling fills the whole slot and cuts off the image edges that overflow, so there
        // are no empty bands around the image.
        Image(
            painter = AsyncImagePainter(language),
            null,
            modifier = modifier,
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun ZalnoBex(
    likeWatch: WatchListItem,
    onClick: (WatchListItem) -> Unit,
    onClickCancel: (WatchListItem) -> Unit,
) {
    // Any other WatchListItem subtype falls to the empty branch and renders nothing, so a new
    // subtype needs its own branch here before it appears.
    when (likeWatch) {
        is EventWatch2 -> {
            WatchlistRow(
                likeWatch = likeWatch,
                onClick = onClick,
                onClickCancel = onClickCancel,
            ) {
                ScheduleItem(item = likeWatch)
            }
        }

        is WorldLike -> {
            WatchlistRow(
                likeWatch = likeWatch,
                onClick = onClick,
                onClickCancel = onClickCancel,
            ) {
                MessageItem(item = likeWatch)
            }
        }

        else -> {}
    }
}

@Composable
fun WatchlistRow(
    modifier: Modifier = Modifier,
    likeWatch: WatchListItem,
    onClick: (WatchListItem) -> Unit,
    onClickCancel: (WatchListItem) -> Unit,
    content: @Composable() () -> Unit,
) {
    // The flag survives recomposition of this row only, and it starts closed whenever the row
    // enters composition.
    val expanded = remember { mutableStateOf(false) }
    Row(
        modifier
            .fillMaxWidth()
            .clickable(likeWatch.isClickable) { onClick(likeWatch) },
    ) {
        LanguageIcon(likeWatch.thumbnailUrl)
        Spacer(Modifier.size(8.dp))
        // weight(1f) gives the body only the width left after the thumbnail, the two 8dp spacers
        // and the 16dp button. Long text therefore wraps or ellipsizes instead of pushing the
        // button off the row.
        Box(Modifier.weight(1f)) {
            content()
        }
        Spacer(Modifier.size(8.dp))
        IconButton(
            onClick = { expanded.value = true },
            modifier = Modifier
                .size(16.dp),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_more_vert_outlined),
                null,
            )
            // Because the menu sits inside the button's content, it is anchored to the button, and
            // the 8dp offset places it slightly lower. Tapping the button sets the flag true, and
            // any dismiss request sets it false.
            DropdownMenu(
                expanded.value,
                onDismissRequest = { expanded.value = false },
                offset = DpOffset(0.dp, 8.dp),
            ) {
                // The helper returns a function over the menu's scope, and it is invoked here with
                // this. It receives the same expanded state, so it can change whether the menu is
                // open, together with the cancel callback and the item.
                ClusterDropdownMenuLambda(expanded, onClickCancel, likeWatch)(this)
            }
        }
    }
}

@Composable
fun UserInfo(user: User?, modifier: Modifier = Modifier) {
    // Returning before any layout means a null user takes no space, but the spacer each caller
    // places before this call still remains.
    if (user == null) return
    val photoUrl = user.photoUrl
    val displayName = user.displayName
    Row(modifier) {
        // A missing photo URL or display name is passed on as an empty string, and the avatar is
        // drawn at 16x16.
        UserAvatar(photoUrl ?: "", displayName ?: "", 16.dp, 16.dp)
        Spacer(Modifier.size(4.dp))
        WeightedText(
            Modifier.weight(1f), displayName ?: "",
            fontSize = 12.sp, color = AppColors.userNameText, isCertified = user.isCertified,
        )
    }
}

@Composable
fun ScheduleItem(item: EventWatch2) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // If the type is not NONE, a schedule label comes before a time-only "HH:mm~" text of
            // up to two lines. With NONE, the pattern adds the month, day and weekday on a single
            // line in the event colour.
            if (item.getScheduleType() != EventScheduleType.NONE) {
                EventScheduleLabel(eventScheduleType = item.getScheduleType())
                Spacer(Modifier.width(4.dp))
                Text(
                    text = DateFormatter.format("HH:mm~", item.openDatetime),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W300,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            } else {
                Text(
                    text = DateFormatter.format("MM.dd (E) HH:mm~", item.openDatetime),
                    color = AppColors.eventText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W300,
                    maxLines = 1,
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = item.title,
            color = AppColors.eventText,
            fontSize = 14.sp,
            fontWeight = FontWeight.W300,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(Modifier.height(4.dp))
        UserInfo(item.user)
    }
}

@Composable
fun MessageItem(item: WorldLike) {
    Column {
        Text(
            text = item.title,
            fontWeight = FontWeight.W300,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(Modifier.size(4.dp))
        UserInfo(item.user)
        Spacer(Modifier.size(4.dp))
        // The summary row comes last, below the user line, and only world-like items show it.
        ClusterSummaryRow(summary = item.worldStatsSummary)
    }
}
