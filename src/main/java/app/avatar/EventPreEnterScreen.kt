/*
 * Renders the pre-entry view of one EventListing as a vertical card: a 16:9 thumbnail, the header
 * details (title, date, time, owner), a participant section, the free content text, and a
 * full-width enter button. PreEnterCard builds the card by calling PreEnterInfoDetails and
 * PlayingSection in a fixed top-to-bottom order, with 16dp spacers and dividers between the
 * groups. All three composables read only the listing they are passed and keep no state of their
 * own. The only interaction is the button, which hands each tap to the caller's onClick.
 */
package app.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.FloatClusterButton
import app.report.LiveEntryUsers as SpeakerList
import app.report.UrlImage
import app.report.rememberAsyncImagePainter
import app.report.UserNumberDisplay as showUserNumber
import app.report.WeightedText as weightedText
import app.avatar.EnterButtonContent.enterButton
import mu.cluster.app.ui.photolist.Listing.EventListing
import app.util.DateFormatter
import mu.cluster.app.R

/**
 * Header block of the card. Every text here uses TextOverflow.Visible with no maxLines, so a long
 * title wraps and makes the column taller instead of being cut off.
 */
@Composable
fun PreEnterInfoDetails(
    eventPreEnterInfo: EventListing,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // タイトル
        Text(
            text = eventPreEnterInfo.title,
            color = AppColors.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Visible
        )
        // The 16dp gap sets the title apart from the date and time lines, which sit only 4dp apart
        // so they read as one group.
        Spacer(modifier = Modifier.height(16.dp))
        // 日付
        Text(
            text = DateFormatter.formatLocalized("yyyyMMMd", eventPreEnterInfo.openDatetime),
            color = AppColors.textPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Visible
        )
        // The date and the time both come from the same openDatetime and differ only in format
        // pattern, so changing the start time updates both lines together.
        Spacer(modifier = Modifier.height(4.dp))
        // 時間
        Text(
            text = DateFormatter.format("HH:mm~", eventPreEnterInfo.openDatetime),
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Visible
        )
        // The owner row centres the 18-by-18 icon vertically against the name, and the icon has an
        // empty content description.
        Spacer(modifier = Modifier.height(4.dp))
        // オーナー
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // オナライコン
            UrlImage(
                url = eventPreEnterInfo.owner.photoUrl,
                contentDescription = "",
                width = 18,
                height = 18
            )
            // The 4dp gap keeps the icon and the name visually paired.
            Spacer(modifier = Modifier.width(4.dp))
            // weightedText is an import alias of WeightedText. isCertified is passed straight
            // through from the owner, so how certification is shown is left to that composable.
            weightedText(
                text = eventPreEnterInfo.owner.displayName,
                fontSize = 12.sp,
                color = AppColors.textSecondary,
                isCertified = eventPreEnterInfo.owner.isCertified
            )
        }
    }
}

// 入室前のイベント情報を表示するCardCommponent
@Composable
fun PreEnterCard(
    modifier: Modifier = Modifier,
    eventPreEnterInfo: EventListing,
    onClick: () -> Unit
) {
    // wrapContentHeight lets the card grow to fit its content, and the content text has no line
    // limit. The caller's modifier is applied first, so its own size and padding still hold. The
    // thumbnail fills the width and aspectRatio derives its height from that width (320dp wide
    // gives 180dp tall). Crop fills that box, which is then clipped to 8dp corners.
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // メインイメージ
        Image(
            painter = rememberAsyncImagePainter(eventPreEnterInfo.thumbnailUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // タイトル
        PreEnterInfoDetails(eventPreEnterInfo)
        Spacer(modifier = Modifier.height(16.dp))
        // 区切り線
        Divider(color = AppColors.divider)
        // Each divider has a 16dp spacer on both sides, so the gaps between sections stay even.
        Spacer(modifier = Modifier.height(16.dp))
        // 参加
        PlayingSection(eventPreEnterInfo)
        Spacer(modifier = Modifier.height(16.dp))
        // 区切り線
        Divider(color = AppColors.divider)
        Spacer(modifier = Modifier.height(16.dp))
        // コンテント
        Text(
            text = eventPreEnterInfo.content,
            color = AppColors.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Visible
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The button spans the full width, and enterButton from EnterButtonContent supplies its
        // inner content. A tap only calls the caller's onClick, so whatever happens next is up to
        // the caller.
        FloatClusterButton(
            radius = 8f,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onClick() },
            contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.buttonBackground,
                contentColor = AppColors.textPrimary
            ),
            content = enterButton
        )
    }
}

/**
 * Participant block: a row with a label and the user count, and the list of live entry users
 * beneath it.
 */
@Composable
fun PlayingSection(
    eventPreEnterInfo: EventListing,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the label to the left edge and the count to the right edge of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // maxLines = 1 keeps the label on a single line.
            Text(
                text = stringResource(id = R.string.world_playing_label),
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )
            // showUserNumber is an import alias of UserNumberDisplay. Its arguments are
            // positional, so their order must match that composable's parameter list.
            showUserNumber(eventPreEnterInfo.userNumber, FontWeight.Medium, 13.sp, AppColors.textPrimary, AppColors.textPrimary)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // SpeakerList is an import alias of LiveEntryUsers. Spacing of 2dp in both directions
        // packs the entries tightly.
        SpeakerList(
            eventPreEnterInfo.liveEntryUsers,
            horizontalSpacing = 2.dp,
            verticalSpacing = 2.dp
        )
    }
}
