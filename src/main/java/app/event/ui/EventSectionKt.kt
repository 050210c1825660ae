/*
 * Renders a home-screen event card from live-entry list and grid items. Both entry composables
 * copy item fields into EventCardContent, which wraps EventSection in a clickable rounded card.
 * EventSection draws a 16:9 banner, a profile icon beside EventDateDetails, and up to two deeplink
 * buttons. Parameter names change meaning at each hop, so trace a field by position: item.title,
 * for example, reaches EventDateDetails as the bold title after passing through parameters named
 * author and subtitle. Every tap, on the card or on a button, reports a deeplink string to the
 * single onClick callback.
 */
package app.event.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors.Accent as AccentColor
import app.report.ClusterButton
import app.report.LiveEntryUsers
import app.report.ClusterSummaryRow
import app.report.UrlImage as ProfileImage
import app.report.AppColors.surfaceVariant as SecondaryButtonColor
import app.report.AppColors.surface as SurfaceColor
import app.report.AppColors.TextPrimary as TextPrimaryColor
import app.report.AppColors.TextSecondary as TextSecondaryColor
import app.report.WeightedText
import app.report.rememberAsyncImagePainter
import app.ui.common.HomeSection
import app.ui.common.PlayStats
import app.ui.common.UserListItem
import app.util.formatDateTime
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import java.time.OffsetDateTime
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.EventScheduleType

/**
 * Full-width variant for list items. It passes isCompact = false, so no corner badge is drawn.
 */
@Composable
fun ItemCard(
    item: HomeSection.LiveEntryListSection.LiveEntryListItem,
    onClickDeeplink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // isHighlighted is true only when eventScheduleType is NOW. Further down, it turns on the
    // looping live animation next to the start time.
    EventCardContent(
        isCompact = false,
        title = item.thumbnailUrl,
        subtitle = item.userIconUrl,
        time = item.openDateTime,
        isHighlighted = item.eventScheduleType == EventScheduleType.NOW,
        author = item.title,
        category = item.subTitle,
        source = item.userDisplayName,
        isPinned = item.isCertifiedUser,
        status = item.summary,
        items = item.liveEntryUsers,
        footer = item.deeplink,
        label = item.primaryButtonDeeplink,
        secondaryLabel = item.secondaryButtonDeeplink,
        onClick = onClickDeeplink,
        modifier = modifier,
    )
}

/**
 * Grid variant with the same field mapping as ItemCard, except that isCompact = true overlays the
 * PickupCorner image. Keep the two mappings in step when adding fields.
 */
@Composable
fun ItemCompactCard(
    item: HomeSection.LiveEntryGridSection.LiveEntryGridItem,
    onClickDeeplink: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    EventCardContent(
        isCompact = true,
        title = item.thumbnailUrl,
        subtitle = item.userIconUrl,
        time = item.openDateTime,
        isHighlighted = item.eventScheduleType == EventScheduleType.NOW,
        author = item.title,
        category = item.subTitle,
        source = item.userDisplayName,
        isPinned = item.isCertifiedUser,
        status = item.summary,
        items = item.liveEntryUsers,
        footer = item.deeplink,
        label = item.primaryButtonDeeplink,
        secondaryLabel = item.secondaryButtonDeeplink,
        onClick = onClickDeeplink,
        modifier = modifier,
    )
}

/**
 * footer is the deeplink for the whole card, while label and secondaryLabel are the deeplinks for
 * the primary and secondary buttons. An empty button deeplink hides that button.
 */
@Composable
fun EventCardContent(
    isCompact: Boolean,
    title: String,
    subtitle: String,
    time: OffsetDateTime?,
    isHighlighted: Boolean,
    author: String,
    category: String,
    source: String,
    isPinned: Boolean,
    status: PlayStats.Summary,
    items: List<UserListItem>,
    footer: String,
    label: String,
    secondaryLabel: String,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. Padding comes before clip, so the 16dp margin lies outside the
    // rounded shape. Clickable comes after clip, so the touch area and ripple follow the rounded
    // corners. On a 360dp-wide parent the card content is 360 − 2×16 = 328dp wide. All six
    // elevation states are 0dp, so the card stays flat when pressed or focused.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick.invoke(footer) },
        elevation = CardDefaults.cardElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
    ) {
        // Box stacks its children in order, so PickupCorner, drawn second, sits over the top-start
        // corner of the banner.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Arguments are rebound here. title becomes authorImageUrl (the banner) and subtitle
            // becomes the profile icon. author becomes the details title, and label and
            // secondaryLabel become category and label, which drive the two buttons.
            EventSection(
                authorImageUrl = title,
                title = subtitle,
                time = time,
                isSubscribed = isHighlighted,
                subtitle = author,
                footer = category,
                author = source,
                isPinned = isPinned,
                status = status,
                items = items,
                category = label,
                label = secondaryLabel,
                onClick = onClick
            )

            if (isCompact) {
                PickupCorner()
            }
        }
    }
}

/**
 * Lays out, from top to bottom: an optional date row, a bold title, an optional subtitle, a
 * WeightedText line, an optional play/like summary and an optional user list. Each optional block
 * brings its own leading Spacer, so a missing block leaves no gap.
 */
@Composable
fun EventDateDetails(
    time: OffsetDateTime?,
    isSubscribed: Boolean,
    title: String,
    subtitle: String,
    footer: String,
    isHighlighted: Boolean,
    status: PlayStats.Summary,
    items: List<UserListItem>,
    modifier: Modifier = Modifier,
) {
    // The composition is loaded on every call at the top of the function, but it is only drawn
    // when isSubscribed is true.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.event_onlive_animation))
    Column(modifier = modifier) {
        // A null time drops the whole date row and the 8dp spacer after it, so the title becomes
        // the first line.
        time?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Two formatDateTime calls split one instant into a light accent-coloured date and
                // a bold time badge. The badge has an accent background and surface-coloured text.
                Text(
                    text = formatDateTime("yyyy.MM.dd (E)", it),
                    color = AccentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W200,
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = formatDateTime("HH:mm", it),
                    modifier = Modifier
                        .background(AccentColor)
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    color = SurfaceColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Live animation shown while the event is running
                if (isSubscribed) {
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier.size(28.dp),
                        iterations = LottieConstants.IterateForever,
                        alignment = Alignment.Center,
                        contentScale = ContentScale.FillBounds,
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The title and subtitle are each capped at three lines and end with an ellipsis when
        // longer.
        Text(
            text = title,
            color = TextPrimaryColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        // For an empty subtitle, both the text and its spacer are skipped.
        if (subtitle.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = subtitle,
                color = TextPrimaryColor,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Here text is the user display name. isHighlighted carries the item's certified-user flag
        // through to WeightedText as isCertified.
        WeightedText(
            text = footer,
            fontSize = 12.sp,
            color = TextSecondaryColor,
            isCertified = isHighlighted,
        )

        // The summary row appears when either count is the visible subtype. If both are hidden,
        // the row and its 4dp spacer are left out.
        if (status.playCount is PlayStats.PlayCount.PlayCountVisible || status.likeCount is PlayStats.LikeCount.LikeCountVisible) {
            Spacer(modifier = Modifier.height(4.dp))
            ClusterSummaryRow(
                summary = status,
            )
        }

        // An empty users list renders nothing, not even the spacer.
        if (items.isNotEmpty()) {
            Spacer(modifier = Modifier.height(8.dp))
            LiveEntryUsers(items)
        }
    }
}

/**
 * Decorative badge with no content description, so accessibility services skip it.
 */
@Composable
fun PickupCorner() {
    Box {
        Image(
            painter = painterResource(R.drawable.ic_pickup_corner),
            contentDescription = null,
        )
    }
}

/**
 * Body of the card: a banner image, then a surface-coloured 16dp-padded column holding the profile
 * icon, the details and the buttons.
 */
@Composable
fun EventSection(
    authorImageUrl: String,
    title: String,
    time: OffsetDateTime?,
    isSubscribed: Boolean,
    subtitle: String,
    footer: String,
    author: String,
    isPinned: Boolean,
    status: PlayStats.Summary,
    items: List<UserListItem>,
    category: String,
    label: String,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // rememberAsyncImagePainter receives the banner URL. ContentScale.Crop fills the 16:9 box,
        // so a 360dp width gives a 202.5dp-tall banner, and any part of the image beyond that box
        // is trimmed.
        val painter = rememberAsyncImagePainter(authorImageUrl)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(SurfaceColor)
                .padding(16.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // The profile icon, taken from the title parameter, sits at the start of the row.
                // The details take the remaining width after an 8dp start padding.
                ProfileImage(title, "", 32, 32)
                EventDateDetails(
                    time = time,
                    isSubscribed = isSubscribed,
                    title = subtitle,
                    subtitle = footer,
                    footer = author,
                    isHighlighted = isPinned,
                    status = status,
                    items = items,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                )
            }
            // The primary button appears only when its deeplink is non-empty. A tap sends that
            // deeplink to onClick, not the card's deeplink.
            if (category.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                ClusterButton(
                    modifier = Modifier.fillMaxWidth(),
                    flat = false,
                    onClick = { onClick.invoke(category) },
                    contentPadding = PaddingValues(12.dp),
                ) {
                    Text(text = stringResource(id = R.string.event_primary_button))
                }
            }

            // The secondary button follows the same rule using label. It uses the surface-variant
            // container and primary text colour to set it apart from the primary button.
            if (label.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                ClusterButton(
                    modifier = Modifier.fillMaxWidth(),
                    flat = false,
                    onClick = { onClick.invoke(label) },
                    contentPadding = PaddingValues(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = SecondaryButtonColor,
                        contentColor = TextPrimaryColor,
                    ),
                ) {
                    Text(text = stringResource(id = R.string.event_secondary_button))
                }
            }
        }
    }
}
