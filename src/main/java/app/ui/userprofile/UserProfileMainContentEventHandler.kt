/*
 * Bundles the profile screen's sixteen callbacks into one value so they travel as a single
 * parameter. Lambdas compare by reference, so rebuilding them yields an unequal instance.
 */
package app.ui.userprofile

import mu.cluster.app.data.db.entity.LiveEntry
import mu.cluster.app.ui.userprofile.ProfileTab

/**
 * Only onClickEntry and onPullToRefresh take an argument (a LiveEntry and a ProfileTab); every
 * other callback takes none.
 */
data class UserProfileMainContentEventHandler(
	val onClickEntry: (LiveEntry) -> Unit,
	val onClickSentRequest: () -> Unit,
	val onClickCancelSendFriendRequest: () -> Unit,
	val onClickApproveReceivedFriendRequest: () -> Unit,
	val onClickDeleteReceivedFriendRequest: () -> Unit,
	val onClickSendMessage: () -> Unit,
	val onClickEditProfile: () -> Unit,
	val onClickAvatarManage: () -> Unit,
	val onClickFriendCount: () -> Unit,
	val onClickFollowingCount: () -> Unit,
	val onClickFollowerCount: () -> Unit,
	val onClickFriendButton: () -> Unit,
	val onClickFollowButton: () -> Unit,
	val onClickUnfollowButton: () -> Unit,
	val onClickUnfollowFriendButton: () -> Unit,
	val onPullToRefresh: (ProfileTab) -> Unit
)
