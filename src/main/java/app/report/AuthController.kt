package app.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.Journal
import app.ui.common.rangeOf
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import app.util.formatDateTime
import app.ui.lantadex.clickableItem as itemClickable
import app.context.FeatureFlag
import app.util.formatCount as countToString
import image.ImageUrlStyleTransformation as UrlBuilder
import java.time.OffsetDateTime
import mu.cluster.app.R
import mu.cluster.app.model.JournalLike
import shape.DiamondShape as avatarShapeBuilder
import app.report.friendStatusText as FriendStatusLabel
import app.report.FollowerBadge as FollowerList
import app.report.rememberAsyncImagePainter as rememberNetworkImagePainter
import app.report.DropdownMenuContent as JournalMenuItems
import androidx.compose.material3.DropdownMenu as DropdownMenuContent

// renderThumbnailWithTitle — renders a selectable journal title above the thumbnail image
@Composable
internal fun renderThumbnailWithTitle(
    journal: Journal,
    onClickThumbnail: () -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        // When body is empty, both the text and its 8 dp gap are skipped, so the photo starts at
        // the top of the column.
        if (journal.body.isNotEmpty()) {
            // SelectionContainer lets the reader select and copy the body, which is shown in full
            // with no line limit, unlike the four-line cut in renderThumbnailWithAction.
            SelectionContainer {
                Text(
                    text = journal.body,
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W200,
                    lineHeight = 21.sp
                )
            }
            Spacer(Modifier.height(8.dp))
        }
        renderNetworkImage(journal.photoUrl, onClickThumbnail)
    }
}

// renderThumbnailWithAction — renders the title, ellipsized with a "see all" label, above the thumbnail image
@Composable
internal fun renderThumbnailWithAction(
    journal: Journal,
    onClickThumbnail: () -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        if (journal.body.isNotEmpty()) {
            // Positional arguments: the body is drawn at 14 sp, W200, 21 sp line height in
            // textPrimary, and the see-all label at 10 sp in textTertiary; when the body needs
            // more than 4 lines, it is cut and followed by "..." and the label.
            renderEllipsizedText(
                Modifier.fillMaxWidth(),
                journal.body,
                AppColors.textPrimary,
                14.sp,
                FontWeight.W200,
                21.sp,
                stringResource(R.string.see_all_label),
                AppColors.textTertiary,
                10.sp,
                FontWeight.W200,
                4
            )
        }
        // Unlike renderThumbnailWithTitle, this 8 dp gap sits outside the if, so it stays even
        // when the body is empty.
        Spacer(Modifier.height(8.dp))
        renderNetworkImage(journal.photoUrl, onClickThumbnail)
    }
}

// renderJournalDetails — renders the like button, the creation date and the location section
@Composable
fun renderJournalDetails(
    journal: Journal,
    journalLike: JournalLike,
    onClickLocation: (Journal.Location) -> Unit,
    onClickLikeAuthorSection: (JournalLike) -> Unit,
    onClickLikeCount: () -> Unit
) {
    // Lays out three stacked blocks in a fixed order: like button with count, creation date, then
    // the location card or its not-found line.
    Column {
        // Like button row
        renderLikeButton(
            journalLike = journalLike,
            onLikeToggle = onClickLikeAuthorSection,
            onLikeCount = onClickLikeCount
        )
        // The date below is formatted from publishedAt with the pattern string passed to
        // formatDateTime and held to one line.
        Spacer(Modifier.height(8.dp))
        // Creation date
        Text(
            text = formatDateTime("yyyy/MM/dd HH:mm", journal.publishedAt),
            color = AppColors.textSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.W200,
            lineHeight = 15.sp,
            maxLines = 1
        )
        Spacer(Modifier.height(16.dp))
        // Location section
        val location = journal.metadata?.location
        // The location is read once into a local so the null check covers both a missing metadata
        // and a missing location; either case falls to renderLocationNotFound.
        if (location != null) {
            // The click lambda reads the location from journal again at tap time and hands that
            // Journal.Location to onClickLocation.
            renderLocationItem(
                location = location,
                onClick = { onClickLocation(journal.metadata!!.location!!) }
            )
        } else {
            renderLocationNotFound()
        }
    }
}

// renderAuthorSection — renders the location chip and the like count
@Composable
internal fun renderAuthorSection(
    journal: Journal,
    like: JournalLike,
    onClickLocation: (Journal.Location) -> Unit,
    onClickLikeAuthorSection: (JournalLike) -> Unit
) {
    // The safe-call chain gives null when metadata or location is null, which hides the chip
    // together with its 4 dp gap.
    val locationName = journal.metadata?.location?.name

    Column {
        // Location chip
        if (locationName != null) {
            // This 4 dp gap exists only when the chip is shown, while the 8 dp gap after the if is
            // always drawn above the like count.
            Spacer(Modifier.height(4.dp))
            renderClickableText(
                text = locationName,
                onClick = { onClickLocation(journal.metadata!!.location!!) }
            )
        }
        // The like row below passes the current JournalLike to onClickLikeAuthorSection on tap; in
        // the list cell that handler is onClickLike, so tapping the count there reports a like
        // tap.
        Spacer(Modifier.height(8.dp))
        // Like icon with count
        renderLikeCount(
            journalLike = like,
            onLikeCount = onClickLikeAuthorSection
        )
    }
}

// renderJournalAuthorRow — renders the author row with follow button, menu and, when enabled, the follower list
@Composable
internal fun renderJournalAuthorRow(
    journal: Journal,
    onClickAuthor: () -> Unit,
    onClickFollowAuthor: () -> Unit,
    onClickUnfollowAuthor: () -> Unit,
    onClickDelete: () -> Unit,
    onClickReport: () -> Unit,
    onClickHide: () -> Unit,
    onClickFollower: () -> Unit
) {
    Column {
        // SpaceBetween pushes the author group to the left and the follow button and menu to the
        // right. The author group uses weight(1f, fill = false), so it takes only the width it
        // needs but can shrink when the name is long.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left: author icon and name
            Row(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .clip(RoundedCornerShape(4.dp))
                    .fillMaxWidth()
                    .itemClickable { onClickAuthor() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 32 by 32 avatar with an empty content description; the click on the enclosing
                // row, clipped to 4 dp corners, covers both the avatar and the name.
                UserIcon(journal.author.photoUrl, "", 32, 32)
                Spacer(Modifier.width(8.dp))
                val author = journal.author
                // FOLLOW_PHASE1 is checked three times in this function, each time through
                // LocalContext.current. When it is enabled, the name gets a friend-status line,
                // the follow button appears on the right, and the follower list appears under the
                // row.
                if (FeatureFlag.FOLLOW_PHASE1.isEnabled(LocalContext.current)) {
                    Column {
                        UserName(
                            name = author.displayName,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W600,
                            color = AppColors.textPrimary,
                            isVerified = author.isCertified,
                            badgeSpacing = 2.dp
                        )
                        // The status label under the name is built from author.friendStatus, the
                        // same value the follow button uses.
                        FriendStatusLabel(friendStatus = author.friendStatus)
                    }
                } else {
                    UserName(
                        name = author.displayName,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W600,
                        color = AppColors.textPrimary,
                        isVerified = author.isCertified,
                        badgeSpacing = 2.dp
                    )
                }
                Spacer(Modifier.width(8.dp))
            }
            // Right: follow button
            if (FeatureFlag.FOLLOW_PHASE1.isEnabled(LocalContext.current)) {
                val author = journal.author
                // Both onClickUnfollow and onClickUnfollowFriend are wired to
                // onClickUnfollowAuthor, so the caller gets one callback for either unfollow case.
                FriendStatusButton(
                    friendStatus = author.friendStatus,
                    userName = author.displayName,
                    onClickFollow = onClickFollowAuthor,
                    onClickUnfollow = onClickUnfollowAuthor,
                    onClickUnfollowFriend = onClickUnfollowAuthor
                )
                // This gap before the more-menu exists only when the follow button is shown.
                Spacer(Modifier.width(8.dp))
            }
            // More-menu dropdown
            renderMoreMenu(
                showFirstItem = journal.isMine,
                showThirdItem = journal.canHide,
                onFirstItemClick = onClickDelete,
                onSecondItemClick = onClickReport,
                onThirdItemClick = onClickHide
            )
        }
        // Follower list below the row
        if (FeatureFlag.FOLLOW_PHASE1.isEnabled(LocalContext.current)) {
            Spacer(Modifier.size(6.dp))
            // FollowerList gets a plain Modifier, the author's followerCount and onClickFollower,
            // after a 6 dp gap below the row.
            FollowerList(Modifier, journal.author.followerCount, onClickFollower)
        }
    }
}

// renderRefreshedAtRow — renders the author name, the relative posting time and the more-menu
@Composable
fun renderRefreshedAtRow(
    journal: Journal,
    time: OffsetDateTime,
    onClickAuthor: () -> Unit,
    onClickDelete: () -> Unit,
    onClickReport: () -> Unit,
    onClickHide: () -> Unit
) {
    // The fixed 24 dp height bounds the row; the name, dot, time and menu are all centered
    // vertically inside it.
    Row(
        modifier = Modifier
            .height(24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner row takes all width left of the menu. The name box inside has weight(1f, fill
        // = false), so a long name shrinks first while the dot and the relative time keep their
        // width.
        Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier
                    .weight(1f, fill = false)
                    .clip(RoundedCornerShape(4.dp))
                    .itemClickable { onClickAuthor() }
            ) {
                UserName(
                    name = journal.author.displayName,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W600,
                    color = AppColors.textPrimary,
                    isVerified = journal.author.isCertified,
                    badgeSpacing = 2.dp
                )
            }
            // The next Box is a 2 dp dot: it is clipped to CircleShape before the background is
            // drawn, so the rectangle fill shows as a circle.
            Spacer(Modifier.width(6.dp))
            // Dot separator
            Box(
                Modifier
                    .size(2.dp)
                    .clip(CircleShape)
                    .background(AppColors.iconSecondary, RectangleShape)
            )
            Spacer(Modifier.width(6.dp))
            // The relative time is drawn from publishedAt together with the time argument, which
            // renderJournalItem supplies as refreshedAt, in textSecondary at 10 sp.
            RelativeTimeText(journal.publishedAt, time, AppColors.textSecondary, 10.sp, FontWeight.W200)
            Spacer(Modifier.width(8.dp))
        }
        // The first item is wired to delete and shown only when isMine is true. The third is wired
        // to hide and shown when canHide is true. The second is wired to report, and no visibility
        // flag is passed for it.
        renderMoreMenu(
            showFirstItem = journal.isMine,
            showThirdItem = journal.canHide,
            onFirstItemClick = onClickDelete,
            onSecondItemClick = onClickReport,
            onThirdItemClick = onClickHide
        )
    }
}

// renderMoreMenu — kebab menu with configurable action items
@Composable
fun renderMoreMenu(
    showFirstItem: Boolean,
    showThirdItem: Boolean,
    onFirstItemClick: () -> Unit,
    onSecondItemClick: () -> Unit,
    onThirdItemClick: () -> Unit
) {
    // expanded is remembered at this call site, so each menu instance has its own open flag. The
    // button sets it to true, onDismissRequest sets it to false, and the same state object is
    // handed to the item builder so items can close it.
    val expanded = remember { mutableStateOf(false) }
    // The context is read during composition and passed to the menu item builder below.
    val context = LocalContext.current

    // The touch target is 16 dp while the icon inside is drawn at 24 dp.
    IconButton(
        onClick = rememberThrottledClick(0L, onClick = { expanded.value = true }),
        modifier = Modifier.size(16.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_more_vert_outlined),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppColors.iconSecondary
        )
        // Reading expanded.value here makes this composable recompose when the flag changes, which
        // opens or closes the DropdownMenu.
        val isExpanded = expanded.value
        // DropdownMenuContent is material3 DropdownMenu under an import alias; it is placed inside
        // the IconButton content, so it is anchored to the button.
        DropdownMenuContent(
            expanded = isExpanded,
            onDismissRequest = { expanded.value = false }
        ) {
            // JournalMenuItems returns a function that is applied to the menu's ColumnScope
            // (this). Its arguments go in the order context, state, second, first, third, then the
            // two flags, so any edit here must keep the builder's parameter order.
            JournalMenuItems(
                context,
                expanded,
                onSecondItemClick,
                onFirstItemClick,
                onThirdItemClick,
                showFirstItem,
                showThirdItem
            )(this)
        }
    }
}

// renderLikeButton — like toggle button with the like count label below it
@Composable
fun renderLikeButton(
    modifier: Modifier = Modifier,
    journalLike: JournalLike,
    onLikeToggle: (JournalLike) -> Unit,
    onLikeCount: () -> Unit
) {
    // The caller's modifier is applied to the column that holds both the toggle and the optional
    // count label.
    Column(modifier) {
        // checked comes from journalLike.isLiked, and the new Boolean in onCheckedChange is
        // ignored: the current JournalLike is handed to onLikeToggle, so the icon changes only
        // when the caller supplies a new JournalLike.
        IconToggleButton(
            checked = journalLike.isLiked,
            onCheckedChange = { _: Boolean -> onLikeToggle(journalLike) },
            modifier = Modifier.size(24.dp)
        ) {
            LikeToggleIcon(journalLike.isLiked)
        }
        // With a count of 0, both the gap and the label are omitted and only the icon is shown;
        // any nonzero count, for example 3, adds the label, and tapping it calls onLikeCount.
        if (journalLike.likeCount != 0L) {
            Spacer(Modifier.height(8.dp))
            renderLikeCountText(
                modifier = Modifier.itemClickable { onLikeCount() },
                journalLike = journalLike
            )
        }
    }
}

// renderLikeCount — clickable like icon with the like count beside it
@Composable
fun renderLikeCount(
    modifier: Modifier = Modifier,
    journalLike: JournalLike,
    onLikeCount: (JournalLike) -> Unit
) {
    // The whole row, icon plus count, is one click target that reports the current JournalLike.
    // The clip is applied before the click, so the ripple gets 4 dp rounded corners.
    Row(
        modifier
            .clip(RoundedCornerShape(4.dp))
            .itemClickable { onLikeCount(journalLike) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        LikeToggleIcon(journalLike.isLiked)
        // A count of 0 shows only the icon; otherwise the count is formatted by countToString and
        // drawn 4 dp to the right.
        if (journalLike.likeCount != 0L) {
            Spacer(Modifier.width(4.dp))
            Text(
                text = countToString(journalLike.likeCount),
                color = AppColors.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.W600,
                fontFamily = AppFonts.fontFamily
            )
        }
    }
}

// renderCardBox — the card container with background and padding
@Composable
fun renderCardBox(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The caller's modifier comes first, so a clickable from renderJournalItem covers the whole
    // card, padding included. Padding is 16 dp left and right, 12 dp top and 16 dp bottom.
    Box(
        modifier
            .fillMaxWidth()
            .background(AppColors.surface, RectangleShape)
            .padding(16.dp, 12.dp, 16.dp, 16.dp)
    ) {
        content()
    }
}

// renderLoadingPlaceholders — shimmer skeleton shown while journal is loading
@Composable
fun renderLoadingPlaceholders() {
    // The skeleton is a sequence of shimmer bars: 117 dp, full width and 218 dp, then a
    // photo-shaped box, then 150 dp and 77 dp, each separated by 8 dp except 4 dp after the photo.
    Column(Modifier.fillMaxWidth()) {
        renderSpacer(117.dp)
        Spacer(Modifier.height(8.dp))
        renderSpacer()
        Spacer(Modifier.height(8.dp))
        renderSpacer(218.dp)
        Spacer(Modifier.height(8.dp))
        // Thumbnail placeholder
        renderPlaceholderImage()
        Spacer(Modifier.height(4.dp))
        renderSpacer(150.dp)
        Spacer(Modifier.height(8.dp))
        renderSpacer(77.dp)
    }
}

// renderJournalContent — journal card with author, thumbnail and details
@Composable
internal fun renderJournalContent(
    journal: Journal,
    journalLike: JournalLike,
    onClickThumbnail: () -> Unit,
    onClickAuthor: () -> Unit,
    onClickFollowAuthor: () -> Unit,
    onClickUnfollowAuthor: () -> Unit,
    onClickLocation: (Journal.Location) -> Unit,
    onClickDelete: () -> Unit,
    onClickReport: () -> Unit,
    onClickHide: () -> Unit,
    onClickLike: (JournalLike) -> Unit,
    onClickLikeCount: () -> Unit,
    onClickFollower: () -> Unit
) {
    // Card variant with no click on the card itself; all taps come from the inner elements.
    renderCardBox {
        // Every callback is forwarded under the same name, except that onClickLike becomes
        // onClickLikeAuthorSection further down in renderJournalDetails.
        renderJournalCardContent(
            journal = journal,
            journalLike = journalLike,
            onClickAuthor = onClickAuthor,
            onClickFollowAuthor = onClickFollowAuthor,
            onClickUnfollowAuthor = onClickUnfollowAuthor,
            onClickThumbnail = onClickThumbnail,
            onClickLocation = onClickLocation,
            onClickDelete = onClickDelete,
            onClickReport = onClickReport,
            onClickHide = onClickHide,
            onClickLike = onClickLike,
            onClickLikeCount = onClickLikeCount,
            onClickFollower = onClickFollower
        )
    }
}

// renderJournalItem — top-level composable for a journal cell in a list
@Composable
internal fun renderJournalItem(
    journal: Journal,
    journalLike: JournalLike,
    refreshedAt: OffsetDateTime,
    onClickThumbnail: () -> Unit,
    onClickAuthor: () -> Unit,
    onClickJournal: () -> Unit,
    onClickLocation: (Journal.Location) -> Unit,
    onClickDelete: () -> Unit,
    onClickReport: () -> Unit,
    onClickHide: () -> Unit,
    onClickLike: (JournalLike) -> Unit
) {
    // The whole cell is clickable for onClickJournal. The avatar and inner elements carry their
    // own clickables, which take the tap before the card does.
    renderCardBox(Modifier.itemClickable { onClickJournal() }) {
        Row(verticalAlignment = Alignment.Top) {
            // The avatar is 32 by 32 with its own click to onClickAuthor; the author name in
            // renderJournalInfo calls the same handler.
            UserIcon(journal.author.photoUrl, "", 32, 32, Modifier.itemClickable { onClickAuthor() })
            Spacer(Modifier.width(8.dp))
            // This variant takes no follow, follower or like-count callbacks, so the list cell
            // shows no follow controls, and the like row calls onClickLike.
            renderJournalInfo(
                journal = journal,
                journalLike = journalLike,
                refreshedAt = refreshedAt,
                onClickAuthor = onClickAuthor,
                onClickThumbnail = onClickThumbnail,
                onClickLocation = onClickLocation,
                onClickDelete = onClickDelete,
                onClickReport = onClickReport,
                onClickHide = onClickHide,
                onClickLike = onClickLike
            )
        }
    }
}

// renderJournalPreview — loading placeholder row with an avatar and skeleton lines
@Composable
fun renderJournalPreview() {
    // The avatar shape is built from avatarShapeBuilder, passed as the GenericShape path builder.
    val avatarShape = GenericShape(avatarShapeBuilder)
    // Uses the same padding as renderCardBox, and the 32 dp avatar with an 8 dp gap mirrors
    // renderJournalItem, so the skeleton lines up with the real cell.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(16.dp, 12.dp, 16.dp, 16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Avatar placeholder, clipped to the shape before the always-visible shimmer is drawn.
        Box(
            Modifier
                .size(32.dp)
                .clip(avatarShape)
                .shimmerModifier(true)
        )
        Spacer(Modifier.width(8.dp))
        renderLoadingPlaceholders()
    }
}

// renderLikeCountText — like count label with the number highlighted
@Composable
fun renderLikeCountText(
    modifier: Modifier = Modifier,
    journalLike: JournalLike
) {
    // Two span styles: labelStyle for the whole string and countStyle (W600, app font,
    // textPrimary) for the number inside it.
    val labelStyle = SpanStyle(
        color = AppColors.textTertiary,
        fontSize = 12.sp,
        fontWeight = FontWeight.W200
    )
    val countStyle = SpanStyle(
        color = AppColors.textPrimary,
        fontSize = 12.sp,
        fontWeight = FontWeight.W600,
        fontFamily = AppFonts.fontFamily
    )
    // The count is formatted once and used both to fill the resource template and to find where
    // the number lands in the result.
    val countText = countToString(journalLike.likeCount)
    // The resource string is used as a format template with the formatted count as its argument.
    val text = stringResource(R.string.journal_like_count_label).format(countText)
    val countRange = rangeOf(text, countText)
    Text(
        text = buildAnnotatedString {
            // The whole text first gets the label style; the count style is then added over the
            // range rangeOf found.
            withStyle(labelStyle) { append(text) }
            // When rangeOf returns IntRange.EMPTY, no count style is added and the whole line
            // keeps the label style.
            if (countRange != IntRange.EMPTY) {
                addStyle(countStyle, countRange.first, countRange.last)
            }
        },
        modifier = modifier,
        lineHeight = 15.sp,
        maxLines = 1
    )
}

// renderLocationItem — clickable card showing a place name, its owner and a thumbnail
@Composable
internal fun renderLocationItem(
    location: Journal.Location,
    onClick: () -> Unit
) {
    // The 12 dp clip comes before the click and the background, so both the ripple and the
    // surfaceVariant fill have rounded corners.
    Box(
        Modifier
            .clip(RoundedCornerShape(12.dp))
            .itemClickable { onClick() }
            .fillMaxWidth()
            .background(AppColors.surfaceVariant, RectangleShape)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 16 dp location icon in textTertiary, matching the icon in renderLocationNotFound.
            Icon(
                painter = painterResource(R.drawable.ic_location_filled),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.textTertiary
            )
            Spacer(Modifier.width(4.dp))
            // weight(1f) gives the name column all width between the icon and the thumbnail, so a
            // long place name ellipsizes on one line instead of pushing the thumbnail out.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                // Location name
                Text(
                    text = location.name,
                    color = AppColors.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W200,
                    lineHeight = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Owner name
                UserName(
                    name = location.owner.displayName,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.W200,
                    color = AppColors.textPrimary,
                    isVerified = location.owner.isCertified,
                    badgeSize = 16.dp
                )
            }
            Spacer(Modifier.width(12.dp))
            // The thumbnail is fixed at 80 by 46 dp. FillWidth scales the image to that width, and
            // the 8 dp clip trims any height that overflows.
            Image(
                painter = rememberNetworkImagePainter(location.thumbnailUrl),
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp, 46.dp)
                    .clip(RoundedCornerShape(8.dp)),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

// renderLocationNotFound — placeholder text when location data is missing
@Composable
fun renderLocationNotFound() {
    // The fixed 18 dp height keeps this fallback line compact compared with the location card it
    // replaces.
    Row(Modifier.height(18.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.ic_location_filled),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppColors.textTertiary
        )
        // The gap is 2 dp here, against 4 dp in renderLocationItem.
        Spacer(Modifier.width(2.dp))
        // One-line label from a string resource, in W600 at 10 sp, ellipsized if too long.
        Text(
            text = stringResource(R.string.metadata_not_fonund),
            color = AppColors.textTertiary,
            fontSize = 10.sp,
            fontWeight = FontWeight.W600,
            lineHeight = 12.5.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

// renderClickableText — tappable single-line text used for the location chip
@Composable
fun renderClickableText(
    text: String,
    onClick: () -> Unit
) {
    // The 4 dp clip is applied before the click, so the ripple is rounded.
    Box(
        Modifier
            .clip(RoundedCornerShape(4.dp))
            .itemClickable { onClick() }
    ) {
        // Single line in textTertiary, ellipsized at the end when the name does not fit.
        Text(
            text = text,
            color = AppColors.textTertiary,
            fontSize = 12.sp,
            fontWeight = FontWeight.W200,
            lineHeight = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

// renderEllipsizedText — text cut at maxLines and followed by "..." and a label when it overflows
@Composable
fun renderEllipsizedText(
    modifier: Modifier = Modifier,
    text: String,
    size1: Color,
    size2: TextUnit,
    weight: FontWeight,
    lineHeight: TextUnit,
    label: String,
    size3: Color,
    size4: TextUnit,
    weight2: FontWeight,
    maxLines: Int
) {
    // The measurer is remembered, so the same instance is reused for measuring across
    // recompositions.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // size1, size2, weight and lineHeight make the body style; size3, size4 and weight2 make the
    // label style, which shares lineHeight with the body.
    val textStyle = TextStyle.Default.copy(
        color = size1,
        fontSize = size2,
        fontWeight = weight,
        lineHeight = lineHeight
    )
    // Converted to span styles so the body, "..." and label can be mixed in one AnnotatedString.
    val textSpanStyle = textStyle.toSpanStyle()
    val labelSpanStyle = TextStyle.Default.copy(
        color = size3,
        fontSize = size4,
        fontWeight = weight2,
        lineHeight = lineHeight
    ).toSpanStyle()
    // BoxWithConstraints exposes the incoming constraints, which the measurement below uses as the
    // available width.
    BoxWithConstraints {
        // The measurement is keyed on text only, so the result is reused on recomposition until
        // text changes, and it is limited to maxLines lines.
        val layoutResult = remember(text) {
            textMeasurer.measure(
                text,
                textStyle,
                maxLines = maxLines,
                constraints = constraints,
                density = density
            )
        }
        // hasVisualOverflow is true when the full text cannot fit in maxLines lines under the
        // measured constraints; only then is the text cut and the label added.
        if (layoutResult.hasVisualOverflow) {
            // getLineEnd with visibleEnd = true gives the end offset of the last allowed line
            // without its trailing whitespace. With maxLines 4 that is line index 3; if it ends at
            // offset 180, truncated holds characters 0 to 179.
            val truncated = text.substring(0, layoutResult.getLineEnd(maxLines - 1, visibleEnd = true))
            // displayText starts at truncated and is keyed on text, so characters dropped below
            // persist across recompositions until the text changes.
            val displayText = remember(text) { mutableStateOf(truncated) }
            // The shown string is the cut body, then "...", then the label; appending those may
            // push it past maxLines again, which onTextLayout handles.
            Text(
                text = buildAnnotatedString {
                    withStyle(textSpanStyle) { append(displayText.value) }
                    withStyle(textSpanStyle) { append("...") }
                    withStyle(labelSpanStyle) { append(label) }
                },
                modifier = modifier,
                maxLines = maxLines,
                onTextLayout = { result ->
                    // Shorten the text until the label fits
                    if (result.hasVisualOverflow) {
                        // Each overflowing layout drops one character, which changes state,
                        // recomposes and lays out again, repeating until "..." plus the label fit.
                        // For example, 180 characters may go to 179, then 178, and stop. On an
                        // empty string dropLast returns an equal value, so no further
                        // recomposition is triggered.
                        displayText.value = displayText.value.dropLast(1)
                    }
                }
            )
        } else {
            // When nothing overflows, the body is shown as is, still limited to maxLines, with no
            // "..." or label.
            Text(
                text = buildAnnotatedString {
                    withStyle(textSpanStyle) { append(text) }
                },
                modifier = modifier,
                maxLines = maxLines
            )
        }
    }
}

// renderSpacer — shimmer placeholder bar, full width when no width is given
@Composable
fun renderSpacer(
    width: Dp? = null
) {
    // A null width gives a full-width bar. Height is fixed at 16 dp with 8 dp corners, half the
    // height, so the bar ends are fully rounded; the shimmer is always on.
    Box(
        (if (width != null) Modifier.width(width) else Modifier.fillMaxWidth())
            .height(16.dp)
            .clip(RoundedCornerShape(8.dp))
            .shimmerModifier(true)
    )
}

// renderJournalCardContent — full inner content of a journal card
@Composable
internal fun renderJournalCardContent(
    journal: Journal,
    journalLike: JournalLike,
    onClickAuthor: () -> Unit,
    onClickFollowAuthor: () -> Unit,
    onClickUnfollowAuthor: () -> Unit,
    onClickThumbnail: () -> Unit,
    onClickLocation: (Journal.Location) -> Unit,
    onClickDelete: () -> Unit,
    onClickReport: () -> Unit,
    onClickHide: () -> Unit,
    onClickLike: (JournalLike) -> Unit,
    onClickLikeCount: () -> Unit,
    onClickFollower: () -> Unit
) {
    // Order is author row, 8 dp gap, body with photo, 8 dp gap, then like, date and location
    // details.
    Column {
        // Author section
        renderJournalAuthorRow(
            journal = journal,
            onClickAuthor = onClickAuthor,
            onClickFollowAuthor = onClickFollowAuthor,
            onClickUnfollowAuthor = onClickUnfollowAuthor,
            onClickDelete = onClickDelete,
            onClickReport = onClickReport,
            onClickHide = onClickHide,
            onClickFollower = onClickFollower
        )
        Spacer(Modifier.height(8.dp))
        // Thumbnail section
        renderThumbnailWithTitle(journal, onClickThumbnail)
        // onClickLike is passed as onClickLikeAuthorSection and reaches renderLikeButton as
        // onLikeToggle, while onClickLikeCount goes to the count label under it.
        Spacer(Modifier.height(8.dp))
        // Details section
        renderJournalDetails(
            journal = journal,
            journalLike = journalLike,
            onClickLocation = onClickLocation,
            onClickLikeAuthorSection = onClickLike,
            onClickLikeCount = onClickLikeCount
        )
    }
}

// renderJournalInfo — info block (author name and time, title and thumbnail, location and likes)
@Composable
internal fun renderJournalInfo(
    journal: Journal,
    journalLike: JournalLike,
    refreshedAt: OffsetDateTime,
    onClickAuthor: () -> Unit,
    onClickThumbnail: () -> Unit,
    onClickLocation: (Journal.Location) -> Unit,
    onClickDelete: () -> Unit,
    onClickReport: () -> Unit,
    onClickHide: () -> Unit,
    onClickLike: (JournalLike) -> Unit
) {
    // No gaps are added between the three blocks; renderThumbnailWithAction and
    // renderAuthorSection each add their own spacing.
    Column {
        renderRefreshedAtRow(
            journal = journal,
            time = refreshedAt,
            onClickAuthor = onClickAuthor,
            onClickDelete = onClickDelete,
            onClickReport = onClickReport,
            onClickHide = onClickHide
        )
        // The list cell uses the four-line body with the see-all label instead of the selectable
        // full text.
        renderThumbnailWithAction(journal, onClickThumbnail)
        renderAuthorSection(
            journal = journal,
            like = journalLike,
            onClickLocation = onClickLocation,
            onClickLikeAuthorSection = onClickLike
        )
    }
}

// renderNetworkImage — clickable thumbnail loaded at screen size, with shimmer while loading and an error icon on failure
@Composable
fun renderNetworkImage(
    url: String,
    onClick: () -> Unit
) {
    // isLoading drives the shimmer on the image, isError swaps the image for an error box, and
    // aspectRatio sizes both; all three are remembered per call site.
    var isLoading by remember { mutableStateOf(true) }
    var isError by remember { mutableStateOf(false) }
    // Width-to-height ratio used before any load succeeds, and kept for the error box if loading
    // fails first.
    var aspectRatio by remember { mutableFloatStateOf(1.7777778f) }
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Screen size in dp times density gives pixels, truncated by toInt; for example, 392 dp at
    // density 2.75 gives 1078.
    val widthPx = (density.density * configuration.screenWidthDp).toInt()
    val heightPx = (density.density * configuration.screenHeightDp).toInt()
    // The requested URL carries the screen width and height in pixels as w and h, plus fit=clip,
    // built through UrlBuilder.build.
    val imageUrl = UrlBuilder.build(
        url,
        mapOf(
            "w" to widthPx.toString(),
            "h" to heightPx.toString(),
            "fit" to "clip"
        )
    )
    // The 16 dp clip comes before the click, so the ripple, the image and the error box share
    // rounded corners.
    Box(
        Modifier
            .clip(RoundedCornerShape(16.dp))
            .itemClickable { onClick() }
            .fillMaxWidth()
    ) {
        // While isError is false the network Image is composed; once onError sets it, the Image
        // and its painter leave composition and the error box is shown.
        if (!isError) {
            // onLoading turns the shimmer on. onSuccess turns it off and sets aspectRatio from the
            // drawable's intrinsic width over height. onError turns it off and sets isError.
            Image(
                painter = rememberNetworkImagePainter(
                    imageUrl,
                    onLoading = { isLoading = true },
                    onSuccess = { success ->
                        isLoading = false
                        val drawable = success.result.drawable
                        val ratio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
                        // Keep the aspect ratio between 3:4 and 13:6
                        aspectRatio = when {
                            // Wide images are capped: 4000 by 1000 gives 4.0, which becomes
                            // 2.1666667. A zero intrinsic height with a positive width gives
                            // positive infinity, which is also capped here.
                            ratio > 2.1666667f -> 2.1666667f
                            // Tall images are raised: 600 by 1200 gives 0.5, which becomes 0.75;
                            // 1200 by 900 gives about 1.33, which is kept.
                            ratio < 0.75f -> 0.75f
                            else -> ratio
                        }
                    },
                    onError = {
                        isLoading = false
                        isError = true
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio)
                    .shimmerModifier(isLoading),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
        } else {
            // The error box keeps the current aspectRatio, so it takes the same height the image
            // would have had.
            Box(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio)
                    .background(AppColors.placeholder, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                // A 32 dp error icon is centered on the placeholder background.
                Icon(
                    painter = painterResource(R.drawable.ic_error_outlined),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = AppColors.iconSecondary
                )
            }
        }
    }
}

// renderPlaceholderImage — shimmer box in thumbnail proportions
@Composable
fun renderPlaceholderImage() {
    // Fixed width-to-height ratio of 2.1597223, so a 360 dp wide box is about 166.7 dp tall; the
    // 16 dp corners match renderNetworkImage.
    Box(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .aspectRatio(2.1597223f)
            .shimmerModifier(true)
    )
}

// shimmerModifier — shows a shimmering placeholder over the content while visible
fun Modifier.shimmerModifier(visible: Boolean): Modifier =
    placeholder(
        visible = visible,
        color = AppColors.placeholder,
        shape = RectangleShape,
        highlight = PlaceholderHighlight.shimmer(highlightColor = AppColors.surface)
    )
