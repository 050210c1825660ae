/*
 * Renders a tappable user card for lists of BlockedUserItem entries, plus the smaller pieces it is
 * built from. UserCard lays out an avatar, a middle column with name, username and status, and a
 * trailing action column. It reads FeatureFlag.FOLLOW_PHASE1 from the current Context to choose
 * both the status line and the trailing control. The card holds no state of its own: every tap
 * only calls one of the callbacks it was given, passing back the same user item. UserStatusRow
 * works out a room state from friend status, online status and live entry, and IconLabel draws one
 * icon-and-text pair for that state.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.data.db.entity.OnlineStatus
import mu.cluster.app.data.db.entity.RoomServerType
import app.ui.common.BlockedUserItem
import app.context.FeatureFlag

/**
 * Which of the action callbacks can ever fire depends on the flag and on compact, so a caller must
 * wire all of them even though only some are reachable at a time.
 */
@Composable
fun UserCard(
    modifier: Modifier = Modifier,
    user: BlockedUserItem,
    onClickUser: (BlockedUserItem) -> Unit,
    onClickFriendRequestSend: (BlockedUserItem) -> Unit,
    onClickFriendRequestCancel: (BlockedUserItem) -> Unit,
    onClickJoin: (BlockedUserItem) -> Unit,
    onClickFollow: (BlockedUserItem) -> Unit,
    onClickUnfollow: (BlockedUserItem) -> Unit,
    onClickUnfollowFriend: (BlockedUserItem) -> Unit,
    showFriendTab: Boolean = true,
    compact: Boolean = true,
) {
    // The Context is read once here and reused for both flag checks below.
    val ctx = LocalContext.current

    // clickable comes before padding in the chain, so the 16dp inset is inside the tappable area
    // and the whole card surface calls onClickUser.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppColors.cardBackground)
            .clickable { onClickUser(user) }
            .padding(16.dp),
    ) {
        // Three references let the middle column be sized against both the avatar and the trailing
        // column.
        val (userAvatar, userInfo, trailingDetails) = createRefs()

        // A null photoUrl is passed on as an empty string.
        UserAvatar(
            modifier = Modifier.constrainAs(userAvatar) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            },
            url = user.photoUrl ?: "",
            contentDescription = "",
            width = 40.dp,
            height = 40.dp,
        )

        Column(
            modifier = Modifier.constrainAs(userInfo) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(userAvatar.end, margin = 8.dp)
                end.linkTo(trailingDetails.start, margin = 8.dp)
                // fillToConstraints gives the column exactly the width between the avatar's end
                // and the trailing column's start, less 8dp on each side, so its single-line texts
                // are cut to that width instead of pushing the trailing control off the card.
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WeightedText(
                text = user.displayName ?: "",
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = AppColors.textPrimary,
                isCertified = user.isCertified,
                maxLines = 1,
            )

            Text(
                modifier = Modifier
                    .padding(top = 4.dp),
                text = "@" + user.username,
                color = AppColors.textSecondary,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // With FOLLOW_PHASE1 on, compact cards show the friend chip row and non-compact cards
            // show friendStatusText; with the flag off, the chip row is shown whatever compact is.
            if (FeatureFlag.FOLLOW_PHASE1.isEnabled(ctx)) {
                if (compact) {
                    UserStatusRow(
                        modifier = Modifier
                            .padding(top = 4.dp),
                        user = user,
                        showFriendTab = showFriendTab,
                    )
                } else {
                    friendStatusText(
                        modifier = Modifier
                            .padding(top = 4.dp),
                        friendStatus = user.friendStatus,
                    )
                }
            } else {
                UserStatusRow(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    user = user,
                    showFriendTab = showFriendTab,
                )
            }
        }

        Column(
            modifier = Modifier.constrainAs(trailingDetails) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This mirrors the branch above. Flag on and compact gives only the play-together
            // button. Flag on and not compact gives the follow control wired to the three follow
            // callbacks. Flag off falls back to the friend-request button. So the send and cancel
            // request callbacks run only with the flag off, and the follow callbacks only with the
            // flag on and compact false.
            if (FeatureFlag.FOLLOW_PHASE1.isEnabled(ctx)) {
                if (compact) {
                    PlayTogetherButton(
                        user = user,
                        onClick = onClickJoin,
                    )
                } else {
                    // Each lambda captures user, so FriendStatusButton needs no user parameter.
                    FriendStatusButton(
                        friendStatus = user.friendStatus,
                        userName = user.displayName,
                        onClickFollow = { onClickFollow(user) },
                        onClickUnfollow = { onClickUnfollow(user) },
                        onClickUnfollowFriend = { onClickUnfollowFriend(user) },
                    )
                }
            } else {
                FriendRequestButton(
                    user = user,
                    onClickSend = onClickFriendRequestSend,
                    onClickCancel = onClickFriendRequestCancel,
                    onClickPlay = onClickJoin,
                )
            }
        }
    }
}

/**
 * Only an Entry action renders anything here; any other action leaves the trailing slot empty, so
 * a compact card shows no control for those users.
 */
@Composable
fun PlayTogetherButton(
    user: BlockedUserItem,
    onClick: (BlockedUserItem) -> Unit,
) {
    when (user.friendAction) {
        is BlockedUserItem.FriendAction.Entry -> {
            StyledSizedButton(
                style = ClusterButtonStyle.PRIMARY,
                size = ClusterButtonSize.SMALL,
                onClick = { onClick(user) },
                text = stringResource(R.string.play_together),
            )
        }
        else -> {}
    }
}

@Composable
fun FriendRequestButton(
    user: BlockedUserItem,
    onClickSend: (BlockedUserItem) -> Unit,
    onClickCancel: (BlockedUserItem) -> Unit,
    onClickPlay: (BlockedUserItem) -> Unit,
) {
    // Each friend action maps to one control. Send and cancel get labelled icon buttons with zero
    // horizontal content padding. Entry gets the same play-together button as PlayTogetherButton.
    // An incoming request is shown as plain text with no callback, so it has no action of its own
    // on this card.
    when (user.friendAction) {
        BlockedUserItem.FriendAction.DoNothing -> {}
        BlockedUserItem.FriendAction.SendFriendRequest -> {
            LabeledClusterButton(
                text = stringResource(R.string.send_friend_request).uppercase(),
                onClick = { onClickSend(user) },
                contentPadding = PaddingValues(horizontal = 0.dp),
                fontSize = 12.sp,
                fontWeight = QualityMode.PreferredQuality,
                icon = painterResource(R.drawable.ic_person_add_outlined),
                iconSize = 24.dp,
            )
        }
        BlockedUserItem.FriendAction.CancelFriendRequest -> {
            // This differs from the send button only in its label, its icon and an explicit
            // iconColor.
            LabeledClusterButton(
                text = stringResource(R.string.cancel_button).uppercase(),
                onClick = { onClickCancel(user) },
                contentPadding = PaddingValues(horizontal = 0.dp),
                fontSize = 12.sp,
                fontWeight = QualityMode.PreferredQuality,
                iconColor = AppColors.cancelButton,
                icon = painterResource(R.drawable.ic_person_group_outlined),
                iconSize = 24.dp,
            )
        }
        is BlockedUserItem.FriendAction.Entry -> {
            StyledSizedButton(
                style = ClusterButtonStyle.PRIMARY,
                size = ClusterButtonSize.SMALL,
                onClick = { onClickPlay(user) },
                text = stringResource(R.string.play_together),
            )
        }
        BlockedUserItem.FriendAction.IncomingFriendRequest -> {
            Text(
                text = stringResource(R.string.receive_friend_request),
                color = AppColors.friendRequestReceived,
                fontSize = 14.sp,
            )
        }
        else -> {}
    }
}

// Shows nothing unless the user is a friend.
@Composable
fun UserStatusRow(
    user: BlockedUserItem,
    showFriendTab: Boolean,
    modifier: Modifier = Modifier,
) {
    if (user.friendStatus == FriendStatus.Friend) {
        // RoundedCornerShape(50) rounds the corners by 50 percent, which gives a pill.
        // wrapContentWidth keeps the chip only as wide as its tab label and room label.
        Row(
            modifier = modifier
                .background(AppColors.chipBackground, RoundedCornerShape(50))
                .wrapContentWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // showFriendTab only hides the tab label; the room label below is still drawn for
            // friends.
            if (showFriendTab) {
                Text(
                    modifier = Modifier
                        .padding(vertical = 2.dp),
                    text = stringResource(R.string.tab_friend),
                    color = AppColors.chipContent,
                    fontSize = 12.sp,
                )
            }

            // The state is decided in order. Online-private wins over any live entry, so a friend
            // online in private shows the playing label even when liveEntry is set. Otherwise the
            // first of isEvent, isWorld and isCraft that is true picks the state. A null entry, or
            // one that matches none of them, gives Undefined, which draws no label.
            when (val state = when {
                user.friendStatus != FriendStatus.Friend -> BlockedUserItem.RoomState.NotFriend
                user.onlineStatus == OnlineStatus.ONLINE_PRIVATE -> BlockedUserItem.RoomState.OnlinePrivate
                else -> {
                    val liveEntry = user.liveEntry
                    when {
                        liveEntry == null -> BlockedUserItem.RoomState.Undefined
                        // For example, an entry for which both isEvent and isWorld are true is
                        // shown as an Event with the calendar icon, because that check comes
                        // first.
                        liveEntry.isEvent() -> BlockedUserItem.RoomState.Event(liveEntry.worldRoomSetName)
                        liveEntry.isWorld() -> BlockedUserItem.RoomState.World(liveEntry.roomServerType, liveEntry.worldRoomSetName)
                        liveEntry.isCraft() -> BlockedUserItem.RoomState.Craft(liveEntry.worldRoomSetName)
                        else -> BlockedUserItem.RoomState.Undefined
                    }
                }
            }) {
                BlockedUserItem.RoomState.NotFriend -> {}
                BlockedUserItem.RoomState.OnlinePrivate -> {
                    IconLabel(
                        icon = painterResource(R.drawable.ic_play_outlined),
                        text = stringResource(R.string.world_playing_label),
                    )
                }
                is BlockedUserItem.RoomState.Event -> {
                    IconLabel(
                        icon = painterResource(R.drawable.ic_calendar_outlined),
                        text = state.worldRoomSetName,
                    )
                }
                is BlockedUserItem.RoomState.World -> {
                    IconLabel(
                        icon = when (state.roomServerType) {
                            RoomServerType.PUBLIC -> painterResource(R.drawable.ic_language_outlined)
                            RoomServerType.PARTY -> painterResource(R.drawable.ic_group_viewing_filled)
                            RoomServerType.PRIVATE -> painterResource(R.drawable.ic_lock_outlined)
                        },
                        text = state.worldRoomSetName,
                    )
                }
                is BlockedUserItem.RoomState.Craft -> {
                    // World and Craft both show worldRoomSetName; only the icon tells them apart.
                    IconLabel(
                        icon = painterResource(R.drawable.ic_world_craft_filled),
                        text = state.worldRoomSetName,
                    )
                }
                BlockedUserItem.RoomState.Undefined -> {}
                else -> {}
            }
        }
    }
}

/**
 * Emits the icon and the text as two sibling nodes with no container, so their placement comes
 * from the caller's layout scope; inside UserStatusRow's Row they sit side by side and are centred
 * vertically. The icon has a null content description, so it gives accessibility services nothing
 * to announce. Both the icon and the text use the chip content colour.
 */
@Composable
fun IconLabel(
    icon: Painter,
    text: String,
) {
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier
            .size(20.dp),
        tint = AppColors.chipContent,
    )
    // The text is limited to one line and ends with an ellipsis, so a long room name cannot make
    // the chip taller.
    Text(
        text = text,
        color = AppColors.chipContent,
        fontSize = 12.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
