/*
 * Reloads the friend list through the account repository and publishes it into the DalneVel view
 * model's state as list items.
 */
package app.dalnevel

import androidx.navigation.compose.r_2
import app.ui.common.BlockedUserItem
import kotlinx.coroutines.flow.update
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.ui.dalnevel.DalneVelViewModel

suspend fun DalneVelViewModel.refreshFriendUsers() {
	// The refresh is awaited before the read below, so the list comes from the refreshed data.
	accountRepository.refreshFriends()
	val friendUsers =
		accountRepository.getFriendUsers()

	// Only users whose status is Friend are kept, and each one becomes an item with its fields
	// copied across.
	val friends =
		friendUsers.filter { it.friendStatus == FriendStatus.Friend }
			.map {
				BlockedUserItem(
					id = r_2.i(),
					isDeleted = it.isDeleted,
					shareUrl = it.shareUrl,
					userId = it.userId,
					username = it.username,
					displayName = it.displayName,
					liveEntry = it.liveEntry,
					onlineStatus = it.onlineStatus,
					photoUrl = it.photoUrl,
					isCertified = it.isCertified,
					bio = it.bio,
					friendStatus = it.friendStatus,
					achievementTitle = it.achievementTitle,
				)
			}

	// update changes only the friends field and retries against concurrent writers, so other state
	// fields are kept.
	state.update {
		it.copy(friends = friends)
	}
}
