/*
 * Renders a world detail screen as one scrolling list built from LantaDexViewModel's ready view
 * state. LantaDexScreen wraps LantaDexList in pull-to-refresh. LantaDexList stacks, in this order,
 * the header image, the category and like toggle, the creator row with its follower count, an
 * expandable description, the journal items and the space items. No composable here changes the
 * view state; every tap goes up through a callback, so the caller decides what refresh, follow,
 * like or navigation does. Only two pieces keep local UI state: the description's expanded flag
 * and the like toggle's checked flag.
 */
package app.ui.lantadex

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.AppColors
import app.report.ClusterDetailPanel
import app.report.FriendStatusButton
import app.report.UrlImage
import app.report.friendStatusText
import app.report.rememberUrlPainter
import java.text.NumberFormat
import app.ui.common.JournalCarouselPhoto as JournalItem
import app.ui.common.CarouselState as JournalList
import app.ui.common.PlayStats
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.OnlineHotContentType
import mu.cluster.app.model.WorldCategory
import mu.cluster.app.ui.lantadex.ContentState
import mu.cluster.app.ui.lantadex.LantaDexState
import mu.cluster.app.ui.lantadex.LantaDexViewModel

/**
 * Pull gestures call onRefresh. The spinner shows while uiState.isRefreshing is true, so it clears
 * only when the caller supplies a new state with that flag set to false.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LantaDexScreen(
    modifier: Modifier = Modifier,
    uiState: LantaDexViewModel.ViewState.ContentIsReady,
    onRefresh: () -> Unit,
    onClickCreator: () -> Unit,
    onClickFollowCreator: () -> Unit,
    onClickUnfollowCreator: () -> Unit,
    onClickLike: () -> Unit,
    onClickJournal: (JournalItem) -> Unit,
    onClickJournalViewAll: () -> Unit,
    onClickSpace: (OnlineHotContentType) -> Unit,
    onClickFollowerCount: () -> Unit
) {
    // The current refreshing flag is passed on every recomposition, so the gesture state follows
    // the caller's flag instead of tracking its own.
    val pullRefreshState = rememberPullRefreshState(uiState.isRefreshing, onRefresh)
    // pullRefresh sits on the Box that also holds the list, so overscroll from the LazyColumn at
    // its top reaches the refresh gesture.
    Box(modifier = modifier.pullRefresh(pullRefreshState)) {
        LantaDexList(
            state = uiState.lantaDex,
            journals = uiState.journals,
            content = uiState.content,
            onClickCreator = onClickCreator,
            onClickFollowCreator = onClickFollowCreator,
            onClickUnfollowCreator = onClickUnfollowCreator,
            onClickLike = onClickLike,
            onClickJournal = onClickJournal,
            onClickJournalViewAll = onClickJournalViewAll,
            onClickSpace = onClickSpace,
            onClickFollowerCount = onClickFollowerCount,
        )
        // Declared after the list so it draws above it, pinned to the top center of the Box.
        PullRefreshIndicator(
            uiState.isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Each section is its own lazy item, so a section is composed only when it scrolls near the
 * viewport. The order of the item blocks is the order on screen.
 */
@Composable
fun LantaDexList(
    state: LantaDexState,
    journals: JournalList,
    content: ContentState,
    onClickCreator: () -> Unit,
    onClickFollowCreator: () -> Unit,
    onClickUnfollowCreator: () -> Unit,
    onClickLike: () -> Unit,
    onClickJournal: (JournalItem) -> Unit,
    onClickJournalViewAll: () -> Unit,
    onClickSpace: (OnlineHotContentType) -> Unit,
    onClickFollowerCount: () -> Unit,
) {
    // Read here, outside the LazyColumn builder, because that builder lambda is not composable. It
    // supplies the device locale for the follower count.
    val context = LocalContext.current
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            WorldImage(imageUrl = state.thumbnailUrl)
        }
        item {
            CategoryItem(
                category = state.category,
                title = state.name,
                playStats = state.playStats,
                selected = state.isLiked,
                onClick = onClickLike
            )
        }
        item {
            CreatorItem(
                creator = state.creator,
                status = state.friendStatus,
                onClick = onClickCreator,
                onFollow = onClickFollowCreator,
                onUnfollow = onClickUnfollowCreator,
            )
            // Formats followerCount with the first configured locale's grouping, so 12345 shows as
            // "12,345" under an English locale and "12.345" under a German one. It shares a lazy
            // item with CreatorItem, so the two always scroll together.
            Text(
                text = NumberFormat.getInstance(context.resources.configuration.locales[0])
                    .format(state.followerCount),
                modifier = Modifier.clickable(onClick = onClickFollowerCount),
                color = AppColors.primary,
                fontSize = 14.sp,
            )
        }
        item {
            LantaDexSection(state = state)
        }
        item {
            JournalItems(
                journals = journals,
                onClickJournal = onClickJournal,
                onClickViewAll = onClickJournalViewAll
            )
        }
        item {
            SpaceItems(
                content = content,
                onClickSpace = onClickSpace
            )
        }
    }
}

/**
 * A single line of primary-colored 14sp text, used to show the full description once it is
 * expanded.
 */
@Composable
fun SectionLabel(
    text: String,
) {
    Text(
        text = text,
        color = AppColors.primary,
        fontSize = 14.sp,
    )
}

/**
 * The collapsed description shows the text cut to at most three lines with no ellipsis, then a
 * right-aligned read-more label. It emits these pieces straight into the caller's layout, so the
 * caller's Column is what stacks them vertically.
 */
@Composable
fun ReadMoreButton(
    text: String,
    onClick: () -> Unit
) {
    Text(
        text = text,
        color = AppColors.primary,
        fontSize = 14.sp,
        overflow = TextOverflow.Clip,
        maxLines = 3,
    )

    Spacer(Modifier.size(8.dp))

    // fillMaxWidth with Arrangement.End puts the label at the right edge while the whole row width
    // is the tap target. The clip comes before clickableItem, so anything clickableItem draws is
    // rounded at 4dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .clickableItem { onClick() },
        horizontalArrangement = Arrangement.End,
    ) {
        Text(
            text = AnnotatedString(stringResource(R.string.read_more_button)),
            color = AppColors.accent,
            fontSize = 14.sp,
        )
    }
}


/**
 * The left part (icon, name and friend status text) calls onClick. FriendStatusButton on the right
 * routes follow taps to onFollow, and both of its unfollow callbacks go to onUnfollow. Unfollowing
 * a friend and unfollowing a followed creator therefore reach the same handler.
 */
@Composable
fun CreatorItem(
    modifier: Modifier = Modifier,
    creator: LantaDexState.CreatorState,
    status: FriendStatus,
    onClick: () -> Unit,
    onFollow: () -> Unit,
    onUnfollow: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the button keep its own size while this clickable area takes all the
        // remaining width.
        Row(
            modifier = Modifier
                .clickable(onClick = onClick)
                .wrapContentHeight()
                .fillMaxWidth()
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            UrlImage(
                url = creator.iconUrl.toString(),
                contentDescription = "",
                width = 32,
                height = 32,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                // A null name shows as empty text here, while FriendStatusButton below receives
                // the nullable name unchanged.
                UserNameText(
                    text = creator.name ?: "",
                    fontSize = 14.sp,
                    color = AppColors.primary,
                    badge = creator.badge,
                )
                friendStatusText(friendStatus = status)
            }
        }
        FriendStatusButton(
            friendStatus = status,
            userName = creator.name,
            onClickFollow = onFollow,
            onClickUnfollow = onUnfollow,
            onClickUnfollowFriend = onUnfollow
        )
    }
}

/**
 * A compact creator row with only the icon and name, with no friend status or follow button. The
 * whole row is the tap target.
 */
@Composable
fun CreatorInfo(
    modifier: Modifier = Modifier,
    creator: LantaDexState.CreatorState,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UrlImage(
            url = creator.iconUrl.toString(),
            contentDescription = "",
            width = 32,
            height = 32,
        )
        Spacer(modifier = Modifier.size(8.dp))
        UserNameText(
            text = creator.name ?: "",
            fontSize = 14.sp,
            color = AppColors.primary,
            badge = creator.badge,
        )
    }
}

/**
 * Starts collapsed. Once read-more is tapped, it shows the full text plus the created and updated
 * dates and the visit and like counts. Nothing here sets isExpanded back to false, so the section
 * stays open while this composable remains in composition.
 */
@Composable
fun LantaDexSection(
    modifier: Modifier = Modifier,
    state: LantaDexState,
) {
    // This flag is false during the first composition and set to true by the LaunchedEffect below.
    // As a result, size changes on the first frame use a 300 ms tween, and later ones, such as
    // expanding, use a spring.
    val isLaunched = remember { mutableStateOf(false) }
    val isExpanded = remember { mutableStateOf(false) }
    Column(
        modifier = modifier.animateContentSize(
            if (isLaunched.value) spring() else tween(durationMillis = 300)
        )
    ) {
        Spacer(modifier = Modifier.size(8.dp))
        // Switching branches changes the Column's height, and animateContentSize animates that
        // change.
        if (isExpanded.value) {
            SectionLabel(state.description)
            Spacer(modifier = Modifier.size(4.dp))
            LantaDexMeta(
                createdAt = state.createdAt,
                updatedAt = state.updatedAt,
                visitCount = state.visitCount,
                likeCount = state.likeCount,
            )
        } else {
            ReadMoreButton(
                text = state.description,
                onClick = { isExpanded.value = true }
            )
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
    // Keyed on Unit, so it runs once after the first composition and never again while the section
    // stays composed.
    LaunchedEffect(Unit) {
        isLaunched.value = true
    }
}

/**
 * The header image fills the width in a 16:9 box, and Crop trims whatever falls outside it. For
 * example, a 1080 px wide screen gives a box 607.5 px tall.
 */
@Composable
fun WorldImage(
    imageUrl: String
) {
    Image(
        painter = rememberUrlPainter(imageUrl),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        contentScale = ContentScale.Crop,
    )
}

/**
 * The title block takes all the width beside a fixed 24dp like toggle. The category label is cut
 * to one line with an ellipsis, while the title may wrap.
 */
@Composable
fun CategoryItem(
    category: WorldCategory,
    title: String,
    playStats: PlayStats.Detail,
    selected: Boolean,
    onClick: () -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.weight(1f)) {
            Spacer(Modifier.size(16.dp))
            Text(
                text = stringResource(category.resId),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.secondary,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.size(8.dp))

            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = AppColors.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.size(8.dp))
            ClusterDetailPanel(
                modifier = Modifier.padding(horizontal = 16.dp),
                detail = playStats,
            )
        }
        // Keyed on selected, so a new selected value from the caller after first composition
        // resets the toggle; until then the local state is the one drawn.
        val checked = remember(selected) { mutableStateOf(selected) }
        // The icon flips at once from local state on each tap. onClick is called with no argument,
        // so the caller learns only that a tap happened, not the new checked value.
        IconToggleButton(
            checked = checked.value,
            onCheckedChange = { isChecked: Boolean ->
                checked.value = isChecked
                onClick()
            },
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .size(24.dp),
        ) {
            Icon(
                imageVector = if (checked.value) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                contentDescription = null,
            )
        }
    }
}
