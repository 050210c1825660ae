/*
 * Maps a user's FriendStatus to at most one small button: nothing for unknown or self, a disabled
 * follow button when either side has blocked, and follow, following or friends buttons that reach
 * the given callbacks. The status is first reduced to a FriendStatusStyle, and that style then
 * picks the button's look, text and click action. Ending a friendship first shows a confirmation
 * AlertDialog built from the composition's Context, and only that dialog's positive button reaches
 * onClickUnfollowFriend.
 */
package app.report

import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.CallbackClickListener
import app.ui.common.DialogCancelListener
import app.ui.common.DismissOnClickListener
import app.ui.common.FriendStatusStyle
import app.report.StyledSizedButton as StyledSmallButton
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.FriendStatus

@Composable
fun FriendStatusButton(
    modifier: Modifier = Modifier,
    friendStatus: FriendStatus,
    userName: String?,
    onClickFollow: () -> Unit,
    onClickUnfollow: () -> Unit,
    onClickUnfollowFriend: () -> Unit,
    fillWidth: Boolean = false
) {
    val context = LocalContext.current

    // Without fillWidth the button gets a fixed 112dp width; either way the caller's modifier is
    // extended, not replaced.
    val finalModifier = if (fillWidth) modifier.fillMaxWidth() else modifier.width(112.dp)

    // Several statuses share one style: SentRequest, ReceivedRequest, FollowedByTarget and
    // NotRelated all give Follow, so a pending request in either direction still shows the follow
    // button.
    val friendStatusStyle = when (friendStatus) {
        FriendStatus.Unknown, FriendStatus.Myself,
        -> FriendStatusStyle.DoNothing

        FriendStatus.Blocked, FriendStatus.BlockedByTarget,
        -> FriendStatusStyle.Disable

        FriendStatus.SentRequest, FriendStatus.ReceivedRequest,
        FriendStatus.FollowedByTarget, FriendStatus.NotRelated,
        -> FriendStatusStyle.Follow

        FriendStatus.Following -> FriendStatusStyle.Unfollow

        FriendStatus.Friend -> FriendStatusStyle.UnfollowFriend
    }

    when (friendStatusStyle) {
        // No button is emitted for Unknown or Myself, so the composable then takes no space.
        FriendStatusStyle.DoNothing -> {}

        FriendStatusStyle.Disable -> {
            // Uses the follow label but is disabled and has an empty click handler, so blocked
            // relations show the button without any action.
            StyledSmallButton(
                modifier = finalModifier,
                onClick = {},
                style = ButtonStyle.PRIMARY,
                size = ButtonSize.SMALL,
                text = stringResource(id = R.string.follow_button),
                enabled = false
            )
        }

        FriendStatusStyle.Follow -> {
            StyledSmallButton(
                modifier = finalModifier,
                onClick = rememberThrottledClick { onClickFollow() },
                style = ButtonStyle.PRIMARY,
                size = ButtonSize.SMALL,
                text = stringResource(id = R.string.follow_button)
            )
        }

        FriendStatusStyle.Unfollow -> {
            StyledSmallButton(
                modifier = finalModifier,
                onClick = rememberThrottledClick { onClickUnfollow() },
                style = ButtonStyle.DEFAULT,
                size = ButtonSize.SMALL,
                text = stringResource(id = R.string.following_button)
            )
        }

        FriendStatusStyle.UnfollowFriend -> {
            StyledSmallButton(
                modifier = finalModifier,
                onClick = rememberThrottledClick {
                    // The dialog is built and shown anew on each click, using the Context captured
                    // at composition, with userName formatted into the message.
                    val builder = AlertDialog.Builder(context)
                    val dialogTitle = context.getString(R.string.dialog_title_confirm_unfollow)
                    val dialogMessage = context.getString(
                        R.string.dialog_text_friendship_termination, userName
                    )
                    builder.apply {
                        setTitle(dialogTitle)
                        setMessage(dialogMessage)
                        setPositiveButton(
                            context.getString(R.string.short_unfollow_button),
                            CallbackClickListener { onClickUnfollowFriend() }
                        )
                        // Only the positive button is given onClickUnfollowFriend; the negative
                        // button and the cancel listener get no callback.
                        val cancelName = context.getString(R.string.cancel_button)
                        val cancelAction = DismissOnClickListener()
                        setNegativeButton(cancelName, cancelAction)
                        setOnCancelListener(DialogCancelListener())
                    }.show()

                },
                style = ButtonStyle.DEFAULT,
                size = ButtonSize.SMALL,
                text = stringResource(id = R.string.friends_button)
            )
        }

        else -> {}
    }
}
