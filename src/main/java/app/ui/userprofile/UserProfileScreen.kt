/*
 * Builds a Compose user profile screen from a loaded profile state. UserProfileContent picks
 * either the static blocked view or the tabbed path, which runs through UserProfilePager,
 * ProfileTabs, ProfileBody and the per-page content. ProfileTabs owns the outer scroll state, one
 * lazy list state per tab and the pager state, and hands them to a nested scroll connection. The
 * FOLLOW_PHASE1 flag, read with the current context, switches the header slot, the count row and
 * the action buttons between a follow variant and a friend-request variant. Profile actions are
 * forwarded as lambdas on the handler objects passed in, while tab taps and bio expansion change
 * only local Compose state.
 */
package app.ui.userprofile

import app.ui.common.AchievementSelection
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.report.rememberThrottledClick as g
import app.report.StyledSizedButton as AppButton
import app.report.AppColors
import app.report.IconStyledButton as AppIconButton
import app.report.ButtonSize
import app.report.ButtonType
import app.ui.userprofile.CertifiedNameText
import app.report.FriendStatusButton as FollowButton
import app.report.friendStatusText as FriendStatusButton
import app.report.LoadingScreen
import app.ui.userprofile.TabContentContainer
import app.ui.userprofile.TabIndicator
import app.report.UserIcon
import app.report.showAchievementTitle
import app.report.screenTrackEffect as trackScreen
import app.context.FeatureFlag
import app.util.formatCount
import androidx.compose.foundation.clickable as appClickable
import kotlinx.coroutines.launch
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.LiveEntry
import mu.cluster.app.data.db.entity.OnlineStatus
import mu.cluster.app.data.db.entity.RoomServerType
import mu.cluster.app.model.User
import mu.cluster.app.ui.userprofile.ProfileTab
import mu.cluster.app.ui.userprofile.ProfileTab as ProfileTabType
import mu.cluster.app.ui.userprofile.Placement.LoadedState as ContentState
import mu.cluster.app.ui.userprofile.Placement.LoadedState.BlockedState
import mu.cluster.app.ui.userprofile.Placement.LoadedState.BlockedState.BlockedByUser as BlockedByTargetState
import mu.cluster.app.ui.userprofile.Placement.LoadedState.BlockedState.Blocked as BlockedByViewerState
import mu.cluster.app.ui.userprofile.Placement.LoadedState.RelationState as LoadedState
import mu.cluster.app.ui.userprofile.Placement.LoadedState.RelationState.FollowedByTarget as FollowerContent
import mu.cluster.app.ui.userprofile.Placement.LoadedState.RelationState.Following as FollowingContent
import mu.cluster.app.ui.userprofile.Placement.LoadedState.RelationState.Friend as FriendContent
import mu.cluster.app.ui.userprofile.Placement.LoadedState.RelationState.NotRelated as NotFriendContent
import mu.cluster.app.ui.userprofile.Placement.LoadedState.RelationState.ReceivedRequest as ReceivedRequestContent
import mu.cluster.app.ui.userprofile.Placement.LoadedState.RelationState.Myself as SelfContent
import mu.cluster.app.ui.userprofile.Placement.LoadedState.RelationState.SentRequest as SentRequestContent
import app.ui.userprofile.ProfileNestedScrollConnection
import app.analytics2.ScreenViewTracker

/**
 * Stacks the selected achievement title and the bio with 4dp gaps. Each part is skipped on its
 * own, so a user with neither yields an empty Column; ProfileBody tests the same two conditions
 * before adding its spacer.
 */
@Composable
fun ProfileDetails(
    user: User,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (user.achievementTitle is AchievementSelection.SelectedAchievement) {
            showAchievementTitle(
                achievementTitle = user.achievementTitle as AchievementSelection.SelectedAchievement,
            )
        }

        if (user.bio.isNotEmpty()) {
            ExpandableBio(
                bio = user.bio,
            )
        }
    }
}

/**
 * Action row for the follow flow, chosen by relation. Following, followed-by-target and
 * not-related users get only the follow button. Friends get the follow button beside a message
 * icon button. The viewer's own profile gets avatar-management and edit-profile buttons sharing
 * the width equally. The two request states render nothing here.
 */
@Composable
fun FriendActions(
    state: LoadedState,
    handler: MainContentEventHandler,
) {
    when (state) {
        is FollowingContent, is FollowerContent, is NotFriendContent -> {
            // Arguments are positional, so their order must match the follow button's parameters:
            // modifier, friend status, display name, then the follow, unfollow and unfollow-friend
            // handlers.
            FollowButton(
                Modifier,
                state.user.friendStatus,
                state.user.displayName,
                handler.onClickFollowButton,
                handler.onClickUnfollowButton,
                handler.onClickUnfollowFriendButton,
                true,
            )
        }

        is FriendContent -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // weight(1f) lets the follow button take whatever width is left after the
                // fixed-size icon button and the 8dp gap.
                FollowButton(
                    Modifier.weight(1f),
                    state.user.friendStatus,
                    state.user.displayName,
                    handler.onClickFollowButton,
                    handler.onClickUnfollowButton,
                    handler.onClickUnfollowFriendButton,
                    true,
                )

                AppIconButton(
                    style = ButtonType.DEFAULT,
                    size = ButtonSize.SMALL,
                    onClick = handler.onClickSendMessage,
                    icon = painterResource(R.drawable.ic_message_outlined),
                )
            }
        }

        is SelfContent -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The two buttons have equal weights, so each gets half of the row minus half of
                // the 8dp gap.
                AppButton(
                    modifier = Modifier.weight(1f),
                    style = ButtonType.DEFAULT,
                    size = ButtonSize.SMALL,
                    onClick = handler.onClickAvatarManage,
                    text = stringResource(R.string.manage_avatars),
                )

                AppButton(
                    modifier = Modifier.weight(1f),
                    style = ButtonType.DEFAULT,
                    size = ButtonSize.SMALL,
                    onClick = handler.onClickEditProfile,
                    text = stringResource(R.string.edit_profile_page_title),
                )
            }
        }

        is ReceivedRequestContent, is SentRequestContent -> { }
    }
}

/**
 * Action row for the friend-request flow, used when FOLLOW_PHASE1 is off. A not-related user gets
 * a full-width primary send-request button, and a friend gets a friend-status button beside a
 * message icon. The viewer gets the same avatar and edit buttons as FriendActions. An incoming
 * request gets a card with delete and confirm buttons, and a sent request gets one full-width
 * button wired to onClickCancelSendFriendRequest. Following and followed-by-target states render
 * nothing.
 */
@Composable
fun PendingFriendActions(
    state: LoadedState,
    handler: MainContentEventHandler,
) {
    when (state) {
        is NotFriendContent -> {
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonType.PRIMARY,
                size = ButtonSize.SMALL,
                onClick = handler.onClickSentRequest,
                text = stringResource(R.string.send_friend_request),
                icon = painterResource(R.drawable.ic_add_outlined),
            )
        }

        is FriendContent -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                AppButton(
                    modifier = Modifier.weight(1f),
                    style = ButtonType.DEFAULT,
                    size = ButtonSize.SMALL,
                    onClick = handler.onClickFriendButton,
                    text = stringResource(R.string.friend_status_text),
                    icon = painterResource(R.drawable.ic_check_outlined),
                )

                AppIconButton(
                    style = ButtonType.DEFAULT,
                    size = ButtonSize.SMALL,
                    onClick = handler.onClickSendMessage,
                    icon = painterResource(R.drawable.ic_message_outlined),
                )
            }
        }

        is SelfContent -> {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                AppButton(
                    modifier = Modifier.weight(1f),
                    style = ButtonType.DEFAULT,
                    size = ButtonSize.SMALL,
                    onClick = handler.onClickAvatarManage,
                    text = stringResource(R.string.manage_avatars),
                )

                AppButton(
                    modifier = Modifier.weight(1f),
                    style = ButtonType.DEFAULT,
                    size = ButtonSize.SMALL,
                    onClick = handler.onClickEditProfile,
                    text = stringResource(R.string.edit_profile_page_title),
                )
            }
        }

        is ReceivedRequestContent -> {
            // Incoming request: delete or confirm
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.cardBackground, RoundedCornerShape(12.dp))
                    .padding(12.dp),
            ) {
                Text(
                    text = stringResource(R.string.account_user_list_incoming_request_text),
                    fontSize = 12.sp,
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Medium,
                )

                Spacer(modifier = Modifier.height(12.dp))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    AppButton(
                        modifier = Modifier.weight(1f),
                        style = ButtonType.DEFAULT,
                        size = ButtonSize.SMALL,
                        onClick = handler.onClickDeleteReceivedFriendRequest,
                        text = stringResource(R.string.delete_button),
                    )

                    // Both buttons share the row equally; only the confirm button uses the PRIMARY
                    // style.
                    AppButton(
                        modifier = Modifier.weight(1f),
                        style = ButtonType.PRIMARY,
                        size = ButtonSize.SMALL,
                        onClick = handler.onClickApproveReceivedFriendRequest,
                        text = stringResource(R.string.confirm_button),
                    )
                }
            }
        }

        is SentRequestContent -> {
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                style = ButtonType.DEFAULT,
                size = ButtonSize.SMALL,
                onClick = handler.onClickCancelSendFriendRequest,
                text = stringResource(R.string.application_friend_request_button),
            )
        }

        is FollowingContent, is FollowerContent -> { }
    }
}

/**
 * Shows the bio cut to three lines. When the cut text overflows, a right-aligned read-more line
 * appears and the whole column becomes clickable, toggling between three lines and unlimited
 * lines. showMoreButton is not computed up front; it is copied from each text layout's overflow
 * flag. It is therefore false on the first frame and turns on after the first layout that
 * overflows, which recomposes the column with the click handler attached.
 */
@Composable
fun ExpandableBio(
    bio: String,
) {
    var showMoreButton by remember { mutableStateOf(false) }
    var expanded by remember { mutableStateOf(false) }

    Column(
        Modifier
            .fillMaxWidth()
            .then(
                if (showMoreButton) {
                    Modifier.clickable { expanded = !expanded }
                } else {
                    Modifier
                }
            )
    ) {
        // Each run of CR, LF or CRLF is removed with nothing put in its place, so "ab\n\ncd" is
        // shown as "abcd". The whole bio renders as one paragraph before the three-line limit
        // applies.
        val displayedBio = bio.replace("(\\r\\n|\\r|\\n)+".toRegex(), "")
        Text(
            text = displayedBio,
            modifier = Modifier.fillMaxWidth(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            maxLines = if (expanded) Int.MAX_VALUE else 3,
            overflow = TextOverflow.Ellipsis,
            color = AppColors.textPrimary,
            onTextLayout = { showMoreButton = it.hasVisualOverflow }
        )
        // The flag reflects only the latest text layout, so the read-more line is shown while the
        // displayed text is being cut off.
        if (showMoreButton) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.read_more_button),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = AppColors.accent,
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * Centered notice with a tinted block icon, a title chosen by the BlockedState subtype and one
 * body text shared by both subtypes. The caller's modifier comes first, so its background sits
 * under this column's own surface background and padding.
 */
@Composable
fun BlockedNotice(
    state: BlockedState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.surface, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_icons_block_outlined),
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            colorFilter = ColorFilter.tint(AppColors.blockIcon),
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Because this when is used as an expression with no else, it must cover every
        // BlockedState subtype. A new subtype fails compilation here until it gets a title.
        val title = when (state) {
            is BlockedByViewerState -> {
                stringResource(R.string.blocking_profile_detail_title)
            }

            is BlockedByTargetState -> {
                stringResource(R.string.blocked_profile_detail_title)
            }
        }

        Text(
            text = title,
            fontSize = 14.sp,
            color = AppColors.textSecondary,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(R.string.blocked_profile_detail_body),
            fontSize = 14.sp,
            color = AppColors.textSecondary,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Pill-shaped chip holding a 12dp icon and one line of text, both in the label content color;
 * RoundedCornerShape(50) is 50 percent of the smaller side. Text wider than the chip is
 * ellipsized, which matters when a caller such as PlayTogetherStatus limits the chip with a
 * weight.
 */
@Composable
fun IconLabel(
    modifier: Modifier = Modifier,
    text: String,
    iconRes: Painter
) {
    Row(
        modifier = modifier
            .background(AppColors.labelBackground, RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = iconRes,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = AppColors.labelContent
        )
        Text(
            text = text,
            fontSize = 12.sp,
            color = AppColors.labelContent,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Shows at most one chip. It checks in this order: the private-online status, then the entry as an
 * event, as a world, and as a craft. The first match wins, so a user whose status is
 * ONLINE_PRIVATE gets the generic playing label even when entry is a world. A null entry with any
 * other status shows nothing.
 */
@Composable
fun OnlineStatusLabel(
    modifier: Modifier = Modifier,
    status: OnlineStatus?,
    entry: LiveEntry?,
) {
    when {
        status == OnlineStatus.ONLINE_PRIVATE -> {
            IconLabel(
                modifier = modifier,
                text = stringResource(R.string.world_playing_label),
                iconRes = painterResource(R.drawable.ic_play_outlined)
            )
        }
        entry != null && entry.isEvent() -> {
            // Event
            val text = entry.worldRoomSetName
            IconLabel(
                modifier = modifier,
                text = text,
                iconRes = painterResource(R.drawable.ic_calendar_outlined)
            )
        }
        entry != null && entry.isWorld() -> {
            // Virtual World
            val text = entry.worldRoomSetName
            // This when is an expression with no else, so it covers every RoomServerType: public,
            // party and private each get their own icon, and a new type needs a branch here.
            val iconRes = when (entry.roomServerType) {
                RoomServerType.PUBLIC -> painterResource(R.drawable.ic_language_outlined)
                RoomServerType.PARTY -> painterResource(R.drawable.ic_group_viewing_filled)
                RoomServerType.PRIVATE -> painterResource(R.drawable.ic_lock_outlined)
            }
            IconLabel(
                modifier = modifier,
                text = text,
                iconRes = iconRes
            )
        }
        entry != null && entry.isCraft() -> {
            // Craft
            val text = entry.worldRoomSetName
            IconLabel(
                modifier = modifier,
                text = text,
                iconRes = painterResource(R.drawable.ic_world_craft_filled),
            )
        }
        else -> {
            // Do nothing
        }
    }
}

/**
 * Tappable count followed by its label, with no gap between the two texts; formatCount turns the
 * raw number into the shown string. The three count items differ only in label resource and input
 * type.
 */
@Composable
fun FollowerCountItem(
    follower: Long,
    onClick: () -> Unit,
) {
    // appClickable is the androidx clickable imported under another name, so the whole
    // count-plus-label row is the tap target.
    Row(
        modifier = Modifier.appClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = formatCount(follower),
            fontSize = 16.sp,
            color = AppColors.textEmphasis,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(R.string.follower_count),
            fontSize = 12.sp,
            color = AppColors.textSecondary,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun FollowingCountItem(
    following: Long,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.appClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = formatCount(following),
            fontSize = 16.sp,
            color = AppColors.textEmphasis,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(R.string.following_count),
            fontSize = 12.sp,
            color = AppColors.textSecondary,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun FriendCountItem(
    friend: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.appClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Int friend count is widened to Long so it can use the same formatCount as the
        // follower and following counts.
        Text(
            text = formatCount(friend.toLong()),
            fontSize = 16.sp,
            color = AppColors.textEmphasis,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(R.string.friend_count_text),
            fontSize = 12.sp,
            color = AppColors.textSecondary,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun UserHeader(
    user: User,
    content: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
    ) {
        UserIcon(user.photoUrl.orEmpty(), "", 84, 84)

        Spacer(Modifier.width(18.dp))

        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        ) {
            CertifiedNameText(
                text = user.displayName.orEmpty(),
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold,
                color = AppColors.textPrimary,
                isCertified = user.isCertified,
                maxLines = Int.MAX_VALUE,
                badgeSize = 16,
            )
            Text(
                text = "@${user.username}",
                fontSize = 14.sp,
                color = AppColors.textTertiary,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A null slot adds nothing, leaving only the name and username lines.
            content?.invoke()
        }
    }
}

/**
 * Tab strip driven entirely by pagerState. The selected tab is the pager's currentPage and shows
 * the filled icon while the others show the outlined one. A tap animates the pager to that index
 * in a coroutine scoped to this composable. The built-in indicator and divider are blank, so the
 * TabIndicator that ProfileTabs places under the row marks the selection instead.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProfileTabRow(
    pagerState: PagerState,
    tabs: List<ProfileTab>,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = modifier,
        indicator = {},
        divider = {},
    ) {
        // tabs must be in the same order as the pager pages, because a tab's list index is the
        // page it scrolls to and the index compared with currentPage.
        tabs.forEachIndexed { index, tab ->
            val selected = index == pagerState.currentPage
            val iconRes = if (selected) tab.filledIconRes else tab.outlinedIconRes
            Tab(
                selected = selected,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                icon = {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                    )
                },
                selectedContentColor = AppColors.accent,
                unselectedContentColor = AppColors.tabUnselected,
            )
        }
    }
}

@Composable
fun UserProfileContent(
    modifier: Modifier = Modifier,
    screenTracker: ScreenViewTracker,
    uiState: ContentState,
    journalTabEventHandler: JournalTabEventHandler,
    worldTabEventHandler: WorldTabEventHandler,
    eventTabEventHandler: UserProfileEventTabEventHandler,
    mainContentEventHandler: MainContentEventHandler,
    tabChangeEventHandler: TabChangeEventHandler,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        when (uiState) {
            is LoadedState -> UserProfilePager(
                screenTracker = screenTracker,
                state = uiState,
                journalTabEventHandler = journalTabEventHandler,
                worldTabEventHandler = worldTabEventHandler,
                eventTabEventHandler = eventTabEventHandler,
                mainContentEventHandler = mainContentEventHandler,
                tabChangeEventHandler = tabChangeEventHandler,
            )
            is BlockedState -> BlockedProfileContent(screenTracker, uiState)
        }
    }

    if (uiState.showOverlayLoading) {
        LoadingScreen()
    }
}

@Composable
fun BlockedProfileContent(
    screenTracker: ScreenViewTracker,
    state: BlockedState,
) {
    BlockedUserInfo(state)

    trackScreen(screenTracker = screenTracker, screen = state.trackingScreen)
}

@Composable
fun BlockedUserInfo(
    state: BlockedState,
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(AppColors.background, RectangleShape),
    ) {
        UserHeader(
            user = state.user,
            content = {
                if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) {
                    FriendStatusButton(
                        friendStatus = state.user.friendStatus,
                    )
                } else {
                    val (label, color) = when (state) {
                        is BlockedByViewerState -> stringResource(R.string.blocking_label) to AppColors.warning
                        is BlockedByTargetState -> stringResource(R.string.blocked_label) to AppColors.textSecondary
                    }
                    Text(
                        text = label,
                        modifier = Modifier
                            .border(1.dp, color, RoundedCornerShape(50))
                            .padding(horizontal = 8.dp, vertical = 2.5.dp),
                        color = color,
                        fontSize = 12.sp,
                    )
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 16.dp),
        )

        Spacer(modifier = Modifier.height(8.dp))

        BlockedNotice(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface, RectangleShape),
        )
    }
}

@Composable
fun ProfileBody(
    state: LoadedState,
    callbacks: MainContentEventHandler,
) {
    val user = state.user

    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
        UserHeader(
            user = user,
            content = {
                if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) {
                    // フレンドステータスボタン
                    FriendStatusButton(
                        friendStatus = user.friendStatus,
                    )
                } else {
                    if (state is FriendContent) {
                        // オンライン
                        PlayTogetherStatus(
                            status = user.onlineStatus,
                            entry = user.liveEntry,
                            onClick = callbacks.onClickEntry,
                        )
                    }
                }
            },
        )

        if (
            user.achievementTitle is AchievementSelection.SelectedAchievement ||
            user.bio.isNotEmpty()
        ) {
            Spacer(Modifier.height(12.dp))

            // 実績バッジ, 名刺
            ProfileDetails(
                user = user,
            )
        }

        Spacer(Modifier.height(18.dp))

        if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) {
            Row {
                FollowingCountItem(
                    following = state.followingCount,
                    onClick = callbacks.onClickFollowingCount
                )

                Spacer(Modifier.width(4.dp))

                FollowerCountItem(
                    follower = state.followerCount,
                    onClick = callbacks.onClickFollowerCount
                )
            }
        } else {
            FriendCountItem(
                friend = state.friendCount,
                onClick = callbacks.onClickFriendCount
            )
        }

        Spacer(Modifier.height(12.dp))

        if (FeatureFlag.FOLLOW_PHASE1.isEnabled(context)) {
            FriendActions(
                state = state,
                handler = callbacks,
            )
        } else {
            PendingFriendActions(
                state = state,
                handler = callbacks,
            )
        }
    }
}

/**
 * Creates the pager state, starting on state.initialTabContent.index with one page per entry in
 * state.tabs, and reports the current tab as a screen view. The reported screen is derived from
 * the page index by position alone: 0 is journal, 1 is world and 2 is event, and any other index
 * throws NotImplementedError. The tab list must therefore keep that order and hold at most three
 * entries.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UserProfilePager(
    screenTracker: ScreenViewTracker,
    state: LoadedState,
    journalTabEventHandler: JournalTabEventHandler,
    worldTabEventHandler: WorldTabEventHandler,
    eventTabEventHandler: UserProfileEventTabEventHandler,
    mainContentEventHandler: MainContentEventHandler,
    tabChangeEventHandler: TabChangeEventHandler,
) {
    val pagerState = rememberPagerState(initialPage = state.initialTabContent.index) { state.tabs.size }
    // Remembered per pagerState and recalculated from currentPage, so the tracked screen follows
    // each page change.
    val screenType by remember(pagerState) {
        derivedStateOf {
            when (pagerState.currentPage) {
                0 -> ProfileTabType.JournalTab.feedType
                1 -> ProfileTabType.WorldTab.feedType
                2 -> ProfileTabType.EventTab.feedType
                else -> throw NotImplementedError("")
            }
        }
    }
    ProfileTabs(
        state = state,
        pagerState = pagerState,
        journalTabEventHandler = journalTabEventHandler,
        worldTabEventHandler = worldTabEventHandler,
        eventTabEventHandler = eventTabEventHandler,
        mainContentEventHandler = mainContentEventHandler,
        tabChangeEventHandler = tabChangeEventHandler,
    )

    trackScreen(screenTracker = screenTracker, screen = screenType)
}

/**
 * Lays out the scrolling column of header, tab row and horizontal pager inside a pull-to-refresh
 * box, and links scroll and page state between them. The column scrolls with scrollState. The
 * current page's lazy list state is taken from tabContentLazyListStates by currentPage, so the
 * nested scroll connection always pairs the outer scroll with the list on screen. Page changes go
 * to tabChangeEventHandler, and a pull asks mainContentEventHandler to refresh the tab at the
 * current page.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun ProfileTabs(
    state: LoadedState,
    pagerState: PagerState,
    journalTabEventHandler: JournalTabEventHandler,
    worldTabEventHandler: WorldTabEventHandler,
    eventTabEventHandler: UserProfileEventTabEventHandler,
    mainContentEventHandler: MainContentEventHandler,
    tabChangeEventHandler: TabChangeEventHandler,
) {
    val density = LocalDensity.current
    // Viewport height of the outer column and height of the tab row, both in dp stored as plain
    // floats. They stay 0 until the first layout reports them.
    var contentHeight by remember { mutableFloatStateOf(0f) }
    var tabRowHeight by remember { mutableFloatStateOf(0f) }
    val scrollState = rememberScrollState()

    // One lazy list state per tab, in tab order, so page i's content and the nested scroll
    // connection see the same state object. The list length follows state.tabs.size.
    val tabContentLazyListStates = List(state.tabs.size) { rememberLazyListState() }
    val tabContentLazyListState = tabContentLazyListStates[pagerState.currentPage]
    // Built again on each recomposition with the list state of the current page, so after a swipe
    // it is given the new page's list.
    val nestedScrollConnection = ProfileNestedScrollConnection(scrollState, tabContentLazyListState, pagerState)

    // isRefreshIdle is passed to g together with the refresh lambda. isRefreshing is its negation,
    // so the indicator shows a refresh exactly while isRefreshIdle holds false.
    val isRefreshIdle = remember { mutableStateOf(true) }
    val isRefreshing by remember { derivedStateOf { !isRefreshIdle.value } }
    val pullRefreshState = rememberPullRefreshState(
        isRefreshing,
        g(0L, isRefreshIdle) {
            // The tab is looked up when the refresh fires; a pull while the second page is shown
            // refreshes state.tabs[1].tab.
            mainContentEventHandler.onPullToRefresh(state.tabs[pagerState.currentPage].tab)
        },
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .onGloballyPositioned {
                    // Placed before verticalScroll in the chain, so this reads the column's
                    // on-screen height, not the length of its scrollable content. For example, an
                    // 800dp tall viewport gives contentHeight 800.
                    contentHeight = with(density) { it.size.height.toDp() }.value
                }
                .nestedScroll(nestedScrollConnection)
                .verticalScroll(scrollState),
        ) {
            ProfileBody(state = state, callbacks = mainContentEventHandler)

            ProfileTabRow(
                pagerState = pagerState,
                tabs = state.tabs.map { it.tab },
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // Measured height of the tab row after fillMaxWidth, stored so the page
                        // height cap can subtract it.
                        tabRowHeight = with(density) { it.size.height.toDp() }.value
                    }
                    .background(AppColors.tabRowBackground, RectangleShape),
            )

            // Reads the same pagerState as the tab row and stands in for TabRow's blank indicator.
            TabIndicator(pagerState = pagerState)

            // Pages may take at most the height left below the tab row
            val pageModifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 0.dp, max = (contentHeight - tabRowHeight).dp)

            // Worked example: with contentHeight 800 and tabRowHeight 48, each page may be at most
            // 752dp tall, so the tab row plus one page fit exactly in the viewport. Before the
            // first layout both heights are 0 and the cap is 0dp.
            HorizontalPager(
                state = pagerState,
                verticalAlignment = Alignment.Top,
            ) { page ->
                TabContentContainer {
                    // Every page gets the full list of lazy list states and its own index, all
                    // three tab handlers and the same height-capped modifier.
                    UserProfilePagerContent(
                        tabContentLazyListStates,
                        page,
                        state,
                        journalTabEventHandler,
                        pageModifier,
                        worldTabEventHandler,
                        eventTabEventHandler,
                    )
                }
            }
        }

        // Drawn after the column in the Box and aligned to the top center, so it sits over the
        // header while a refresh is shown.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }

    // Keyed on pagerState only, so the collector starts once per pager. snapshotFlow emits the
    // page at start and then each distinct new page, so onChangeTab is also called for the
    // starting tab; for example, initialTabContent.index 1 reports state.tabs[1].tab on entry.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            tabChangeEventHandler.onChangeTab(state.tabs[page].tab)
        }
    }
}

/**
 * Row with the status chip, weighted to take the spare width, and a play-together button. The
 * button appears whenever entry is non-null, even when the chip shows the private-online label
 * instead of the entry. Tapping it passes that same entry to onClick.
 */
@Composable
fun PlayTogetherStatus(
    status: OnlineStatus?,
    entry: LiveEntry?,
    onClick: (LiveEntry) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OnlineStatusLabel(
            modifier = Modifier.weight(1f),
            status = status,
            entry = entry,
        )

        if (entry != null) {
            // Play together
            AppButton(
                style = ButtonType.PRIMARY,
                size = ButtonSize.SMALL,
                onClick = { onClick(entry) },
                text = stringResource(R.string.play_together),
            )
        }
    }
}
