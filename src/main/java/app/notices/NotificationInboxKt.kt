/*
 * Renders a paged, pull-to-refresh inbox of notifications with Jetpack Compose, one row per
 * notification. NotificationInboxList passes each loaded LazyPagingItems entry to
 * NotificationItem, which picks a row composable by the notification's subtype and draws a divider
 * under it. Each row wraps its content in NotificationInboxItemContainer, whose background comes
 * from getPhaseColor and a remembered per-row flag that a click clears. Message text is an
 * AnnotatedString built from a string resource template: regularStyle covers the whole text and
 * boldStyle covers ranges found by rangeOf. The refreshedAt time given to the list is the
 * reference "now" for every row's relative timestamp.
 */
package app.notices

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.report.AppColors
import app.report.RelativeTimeText as NotificationTimeInfo
import app.report.AvatarStack as OverlappingUserIcons
import app.report.rememberUrlPainter as rememberNetworkImagePainter
import app.context.FeatureFlag
import mu.cluster.app.R
import notification.ContentFilter
import notification.InboxNotification
import notification.InboxNotification.TextStyle as ActionedTarget
import notification.InboxNotification.BasedOnMission
import notification.InboxNotification.RewardLabel
import notification.InboxNotification.BasedOnTime
import notification.InboxNotification.BasedOnUsersAction
import notification.NoticeCategory
import app.ui.common.rangeOf
import refresh.rememberRefreshAction
import java.time.OffsetDateTime

/**
 * Highlight style laid over parts of a message, such as a user name, mission name or target name;
 * it matches regularStyle except for weight, so only the boldness changes.
 */
private val boldStyle = SpanStyle(color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)

/**
 * Base style applied to the full message text before any bold ranges are added on top.
 */
private val regularStyle = SpanStyle(color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Normal)

/**
 * Row for a mission achievement; it takes no click callback, so a tap only changes this row's own
 * background state.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun AchievementNotificationItem(
    modifier: Modifier = Modifier,
    item: BasedOnMission,
    nowTime: OffsetDateTime,
) {
    // Starts from item.isUnread and is kept across recompositions by remember, not by item
    // identity, so a new item value does not reset it.
    var isReadState by remember { mutableStateOf(item.isUnread) }

    // The click only flips the flag from true to false, so the row's background changes once and
    // then stays the same on later taps.
    NotificationInboxItemContainer(
        modifier = modifier,
        isRead = isReadState,
        onItemClicked = { if (isReadState) isReadState = false },
    ) {
        NotificationUserInfo(item.label)
        Spacer(modifier = Modifier.size(4.dp))
        // The mission name fills the template's placeholder, and the same name is then searched
        // for in the result so it can be made bold.
        val detailText = stringResource(R.string.notice_achieve_mission).format(item.missionName)
        val missionRange = rangeOf(detailText, item.missionName)
        Text(text = buildAnnotatedString {
            withStyle(regularStyle) { append(detailText) }
            // When rangeOf returns IntRange.EMPTY, the text stays fully regular; otherwise
            // boldStyle is added from the range's first to its last index.
            if (missionRange != IntRange.EMPTY) addStyle(boldStyle, missionRange.first, missionRange.last)
        })
        Spacer(modifier = Modifier.size(8.dp))
        // The reward panel is drawn only when hasReward is true, even if otherRewards or
        // achievementTitleReward hold values.
        if (item.hasReward) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.LightGray, RoundedCornerShape(8.dp))
                    .padding(12.dp),
            ) {
                // FlowRow wraps rewards onto more lines when they do not fit; each reward is
                // followed by a 12dp spacer, including the last one.
                if (item.otherRewards.isNotEmpty()) {
                    FlowRow {
                        item.otherRewards.forEach { reward ->
                            NotificationDetailRow(reward)
                            Spacer(modifier = Modifier.size(12.dp))
                        }
                    }
                    Spacer(modifier = Modifier.size(4.dp))
                }
                // The title reward is optional and sits below the other rewards, after a 4dp gap
                // that is present only if other rewards were drawn.
                item.achievementTitleReward?.let { reward ->
                    NotificationDetailRow(reward)
                }
            }
            Spacer(modifier = Modifier.size(8.dp))
        }
        // Time is shown relative to nowTime, which is the list's refresh time, not the current
        // clock.
        NotificationTimeInfo(item.notifiedAt, nowTime, AppColors.TextSecondary, 12.sp, FontWeight.Normal)
    }
}

/**
 * Row for a time-based event notice: category badge, a 16:9 thumbnail, the start message, then the
 * relative time.
 */
@Composable
public fun EventStartNotificationItem(
    modifier: Modifier = Modifier,
    item: BasedOnTime,
    nowTime: OffsetDateTime,
    onClick: () -> Unit,
) {
    var isReadState by remember { mutableStateOf(item.isUnread) }

    // The caller's onClick runs before the local flag is cleared, so it sees the row in its
    // pre-click state.
    NotificationInboxItemContainer(
        modifier = modifier,
        isRead = isReadState,
        onItemClicked = {
            onClick()
            if (isReadState) isReadState = false
        },
    ) {
        NotificationUserInfo(item.label)
        Spacer(modifier = Modifier.size(4.dp))
        NotificationImage(item = item)
        Spacer(modifier = Modifier.size(4.dp))
        EventStartMessage(item)
        NotificationTimeInfo(item.notifiedAt, nowTime, AppColors.TextSecondary, 12.sp, FontWeight.Normal)
    }
}

/**
 * Row for notices caused by other users' actions: an action icon, overlapping avatars, an optional
 * thumbnail and a message naming the first user.
 */
@Composable
public fun LikeNotificationItem(
    modifier: Modifier = Modifier,
    item: BasedOnUsersAction,
    nowTime: OffsetDateTime,
    onClick: () -> Unit,
) {
    var isReadState by remember { mutableStateOf(item.isUnread) }

    NotificationInboxItemContainer(
        modifier = modifier,
        isRead = isReadState,
        onItemClicked = {
            onClick()
            if (isReadState) isReadState = false
        },
    ) {
        NotificationUserInfo(item.label)
        Spacer(modifier = Modifier.size(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both branches put 14dp between the icon and the avatars and 16dp after the avatars.
            // With the flag enabled, the icon and its spacer are left out when userActionIcon is
            // ContentFilter.None. With it disabled, the icon is always drawn and the gaps come
            // from padding.
            if (FeatureFlag.FOLLOW_PHASE1.isEnabled(LocalContext.current)) {
                if (item.userActionIcon != ContentFilter.None) {
                    Icon(
                        painter = painterResource(item.userActionIcon.iconResId()),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = item.userActionIcon.color(),
                    )
                    Spacer(modifier = Modifier.size(14.dp))
                }
                // weight(1f) lets the avatar stack take whatever width the icon and the trailing
                // thumbnail leave in the row.
                OverlappingUserIcons(
                    Modifier.weight(1f),
                    item.users.map { it.profileIconUrl },
                    getPhaseColor(isReadState),
                )
                Spacer(modifier = Modifier.size(16.dp))
            } else {
                Icon(
                    painter = painterResource(item.userActionIcon.iconResId()),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = item.userActionIcon.color(),
                )
                OverlappingUserIcons(
                    Modifier
                        .weight(1f)
                        .padding(start = 14.dp, end = 16.dp),
                    item.users.map { it.profileIconUrl },
                    getPhaseColor(isReadState),
                )
            }
            // Sits at the end of the SpaceBetween row and draws nothing when the item has no
            // thumbnail URL.
            NotificationMessageText(item = item)
        }
        Spacer(modifier = Modifier.size(4.dp))
        // Message text is picked by action type in LikeMessage; it requires item.users to be
        // non-empty because it reads users.first().
        LikeMessage(item)
        NotificationTimeInfo(item.notifiedAt, nowTime, AppColors.TextSecondary, 12.sp, FontWeight.Normal)
    }
}

/**
 * Thin separator under a row. Its background follows getPhaseColor for the given flag, so the 16dp
 * start inset takes the row's color while the line itself is LightGray.
 */
@Composable
private fun NotificationDivider(isRead: Boolean) {
    Divider(
        modifier = Modifier
            .background(getPhaseColor(isRead))
            .padding(start = 16.dp),
        color = AppColors.LightGray,
        thickness = 1.dp,
    )
}

/**
 * Shared frame for every row: full width, a background chosen by getPhaseColor, a click handler,
 * then 16dp padding inside the clickable area.
 */
@Composable
private fun NotificationInboxItemContainer(
    modifier: Modifier = Modifier,
    isRead: Boolean,
    onItemClicked: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(getPhaseColor(isRead))
            .clickable { onItemClicked() }
            .padding(16.dp),
        content = content,
    )
}

/**
 * Hosts the paged list under a pull-to-refresh gesture and reports append-load errors to the
 * caller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun NotificationInboxList(
    notifications: LazyPagingItems<InboxNotification>,
    refreshedAt: OffsetDateTime,
    onRefresh: () -> Unit,
    onClickNotification: (InboxNotification) -> Unit,
    onLoadStateError: (Throwable) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts as true and is handed to rememberRefreshAction together with onRefresh, which
    // receives this state when the user pulls.
    val isRefreshing = remember { mutableStateOf(true) }
    // The indicator's refreshing value is the inverse of isRefreshing and is recomputed only when
    // that state changes.
    val showRefreshIndicator by remember { derivedStateOf { !isRefreshing.value } }
    val pullRefreshState = rememberPullRefreshState(
        refreshing = showRefreshIndicator,
        onRefresh = rememberRefreshAction(state = isRefreshing, onRefresh = onRefresh),
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Keys come from inboxContentId, so each loaded notification must have a distinct id;
            // Compose lazy lists reject duplicate keys.
            items(
                count = notifications.itemCount,
                key = notifications.itemKey { it.inboxContentId },
            ) { index ->
                notifications[index]?.let { notification ->
                    NotificationItem(
                        item = notification,
                        nowTime = refreshedAt,
                        onNotificationClicked = { onClickNotification(notification) },
                    )
                }
            }
            // Only the append state is checked: a spinner is added at the end while the next page
            // loads, and an error is forwarded through onLoadStateError.
            when (notifications.loadState.append) {
                is LoadState.NotLoading -> Unit
                is LoadState.Loading -> item { NotificationSpacer() }
                is LoadState.Error -> {
                    // The smart cast does not carry over from the when subject, because
                    // loadState.append is read again here, so the cast is written out.
                    val loadState = notifications.loadState.append as LoadState.Error
                    onLoadStateError(loadState.error)
                }
            }
        }
        // Drawn after the list inside the Box, so it sits above the content at the top center.
        PullRefreshIndicator(
            showRefreshIndicator,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
        )
    }
}

@Composable
private fun EventStartMessage(item: BasedOnTime) {
    // The two template choices cover every TimeNotificationType, so the when needs no else branch.
    val messageTemplate = when (item.type) {
        BasedOnTime.TimeNotificationType.EventStart -> stringResource(R.string.notice_message_start_event_now)
        BasedOnTime.TimeNotificationType.EventPreparation -> stringResource(R.string.notice_message_start_event_30)
    }

    Text(text = buildEventMessage(item, messageTemplate))
}

@Composable
private fun LikeMessage(item: BasedOnUsersAction) {
    // Build appropriate message based on interaction type
    val messageText = when (item.type) {
        // Each action type supplies a template for several users and a fallback for one user;
        // buildLikeMessage picks between them by totalUserCount.
        BasedOnUsersAction.UsersActionType.WorldLike -> buildLikeMessage(
            item = item,
            template = stringResource(R.string.notice_message_like_world_multiple),
            fallbackTemplate = stringResource(R.string.notice_message_like_world_single),
        )

        BasedOnUsersAction.UsersActionType.EventWatch2 -> buildLikeMessage(
            item = item,
            template = stringResource(R.string.notice_message_like_event_multiple),
            fallbackTemplate = stringResource(R.string.notice_message_like_event_single),
        )

        BasedOnUsersAction.UsersActionType.JournalLike2 -> buildLikeMessage(
            item = item,
            template = stringResource(R.string.notice_message_like_post_multiple),
            fallbackTemplate = stringResource(R.string.notice_message_like_post_single),
        )

        // For both published-journal types and SpaceStart, the same string serves both cases, so
        // the wording does not depend on the user count.
        BasedOnUsersAction.UsersActionType.JournalPublishedToWorld -> buildLikeMessage(
            item = item,
            template = stringResource(R.string.notice_message_posted_own_contents),
            fallbackTemplate = stringResource(R.string.notice_message_posted_own_contents),
        )

        BasedOnUsersAction.UsersActionType.JournalPublishedToEvent -> buildLikeMessage(
            item = item,
            template = stringResource(R.string.notice_message_posted_own_contents),
            fallbackTemplate = stringResource(R.string.notice_message_posted_own_contents),
        )

        BasedOnUsersAction.UsersActionType.SpaceStart -> buildLikeMessage(
            item = item,
            template = stringResource(R.string.notice_message_space_start),
            fallbackTemplate = stringResource(R.string.notice_message_space_start),
        )

        // Follow and friend notices pass the first user's name to stringResource here;
        // buildLikeMessage then formats the result again with the same arguments.
        BasedOnUsersAction.UsersActionType.UserFollow -> buildLikeMessage(
            item = item,
            template = "",
            fallbackTemplate = stringResource(
                R.string.notice_message_followed_by_user,
                arrayOf(item.users.first().displayName)[0]
            ),
        )

        BasedOnUsersAction.UsersActionType.UserFriend -> buildLikeMessage(
            item = item,
            template = "",
            fallbackTemplate = stringResource(
                R.string.notice_message_became_friends,
                arrayOf(item.users.first().displayName)[0]
            ),
        )
    }

    Text(text = messageText)
}

/**
 * Chooses a row by the notification's subtype and puts a divider under each one. Any other
 * InboxNotification subtype renders nothing, and mission rows get no click callback.
 */
@Composable
public fun NotificationItem(
    item: InboxNotification,
    nowTime: OffsetDateTime,
    onNotificationClicked: () -> Unit,
) {
    when (item) {
        is BasedOnUsersAction -> Column(modifier = Modifier.fillMaxWidth()) {
            LikeNotificationItem(
                item = item,
                nowTime = nowTime,
                onClick = onNotificationClicked,
            )
            // The divider is colored from item.isUnread, not from the row's remembered click
            // state.
            NotificationDivider(item.isUnread)
        }

        is BasedOnTime -> Column(modifier = Modifier.fillMaxWidth()) {
            EventStartNotificationItem(
                item = item,
                nowTime = nowTime,
                onClick = onNotificationClicked,
            )
            NotificationDivider(item.isUnread)
        }

        is BasedOnMission -> Column(modifier = Modifier.fillMaxWidth()) {
            AchievementNotificationItem(
                item = item,
                nowTime = nowTime,
            )
            NotificationDivider(item.isUnread)
        }

        else -> Unit
    }
}

/**
 * Small rounded badge whose color, icon, icon tint, text color and label all come from the
 * NoticeCategory.
 */
@Composable
internal fun NotificationUserInfo(category: NoticeCategory) {
    Row(
        modifier = Modifier
            .background(category.color(), RoundedCornerShape(10.dp))
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A height of IntrinsicSize.Max lets the Box take the row's measured height, so the 12dp
        // icon stays centered beside the label text.
        Box(
            modifier = Modifier.height(IntrinsicSize.Max),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(category.iconResId()),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = category.contentColor(),
            )
        }
        Spacer(modifier = Modifier.size(2.dp))
        // Single-line label at 10sp, so long category names are cut instead of making the badge
        // taller.
        Text(
            text = stringResource(category.labelResId()),
            color = category.contentColor(),
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
        )
    }
}

/**
 * Event thumbnail 40dp tall; with a 16:9 ratio it is about 71dp wide (40 × 16 / 9), and Crop fills
 * that box.
 */
@Composable
internal fun NotificationImage(modifier: Modifier = Modifier, item: BasedOnTime) {
    Image(
        painter = rememberNetworkImagePainter(item.thumbnailUrl),
        contentDescription = null,
        modifier = modifier
            .height(40.dp)
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(8.dp)),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
    )
}

@Composable
internal fun NotificationMessageText(
    modifier: Modifier = Modifier,
    item: BasedOnUsersAction,
) {
    // With an empty thumbnailUrl no image is drawn, and the Row's SpaceBetween arrangement leaves
    // the avatar stack next to the row's end.
    if (item.thumbnailUrl.isNotEmpty()) {
        Image(
            painter = rememberNetworkImagePainter(item.thumbnailUrl),
            contentDescription = null,
            modifier = modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
    }
}

// Loading indicator shown while more notifications are appended.
@Composable
internal fun NotificationSpacer(modifier: Modifier = Modifier) {
    // fillMaxSize followed by wrapContentSize centers the spinner inside the space the list item
    // gives it.
    Row(
        modifier = modifier
            .fillMaxSize()
            .wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
    }
}

/**
 * One reward entry: a 20dp image loaded from reward.id as a local resource, followed by the text
 * from reward.format().
 */
@Composable
internal fun NotificationDetailRow(reward: RewardLabel) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(reward.id),
            contentDescription = null,
            modifier = Modifier
                .width(20.dp)
                .height(20.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        // lineHeight equals the 10sp font size, which keeps FlowRow lines tight when several
        // rewards wrap.
        Text(
            text = reward.format(),
            color = AppColors.TextPrimary,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 10.sp,
        )
    }
}

/**
 * Fills the template with the actioned target, then makes that target bold when rangeOf finds it
 * in the result.
 */
private fun buildEventMessage(item: BasedOnTime, template: String): AnnotatedString {
    val messageText = template.format(item.actionedTarget)
    val targetRange = rangeOf(messageText, item.actionedTarget)

    return buildAnnotatedString {
        withStyle(regularStyle) { append(messageText) }
        if (targetRange != IntRange.EMPTY) addStyle(boldStyle, targetRange.first, targetRange.last)
    }
}

/**
 * Builds a user-action message. The first user's name is always bold, and the target name is bold
 * only for ActionedTarget.Bold.
 */
private fun buildLikeMessage(
    item: BasedOnUsersAction,
    template: String,
    fallbackTemplate: String,
): AnnotatedString {
    // first() throws NoSuchElementException when users is empty, so every item reaching this point
    // needs at least one user.
    val userName = item.users.first().displayName
    val userCount = item.totalUserCount
    // The count includes the named user. For example, totalUserCount 1 selects the fallback with
    // "0" as the last argument, and totalUserCount 3 selects the template with "2" (others besides
    // the named user).
    val finalTemplate = if (userCount <= 1) fallbackTemplate else template
    val target = item.actionedTarget
    // Argument order differs by target type: None passes name and count, while Normal and Bold
    // also pass the target name between them, so each template's placeholders must match.
    val messageText = when (target) {
        is ActionedTarget.None -> finalTemplate.format(userName, (userCount - 1).toString())
        is ActionedTarget.Normal -> finalTemplate.format(userName, target.name, (userCount - 1).toString())
        is ActionedTarget.Bold -> finalTemplate.format(userName, target.name, (userCount - 1).toString())
    }
    // Found in the formatted text; if the name appears more than once, the bold range is whatever
    // rangeOf returns.
    val userRange = rangeOf(messageText, userName)
    // Only a highlighted target gets the bold style besides the user name.
    val targetRange = when (target) {
        is ActionedTarget.None, is ActionedTarget.Normal -> IntRange.EMPTY
        is ActionedTarget.Bold -> rangeOf(messageText, target.name)
    }

    // The whole message gets regularStyle first, and boldStyle is then added over the user and
    // target ranges, so bold wins where they overlap.
    return buildAnnotatedString {
        withStyle(regularStyle) { append(messageText) }
        if (userRange != IntRange.EMPTY) addStyle(boldStyle, userRange.first, userRange.last)
        if (targetRange != IntRange.EMPTY) addStyle(boldStyle, targetRange.first, targetRange.last)
    }
}

/**
 * True gives the Highlight background and false gives the normal Background; rows, dividers and
 * avatar stacks all use this one mapping.
 */
private fun getPhaseColor(isRead: Boolean) = if (isRead) AppColors.Highlight else AppColors.Background
