package cluster.app.data.repository

import app.analytics2.AnalyticsScreen
import kotlinx.coroutines.withContext
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.User
import mu.cluster.app.model.successOrThrow

/** a suspend function that handles the work after unfollowing a user
 *
 * It handles writing to the database and tracking analytics.
 */
internal suspend fun AccountRepository.unfollowUserContinuation(
    screen: AnalyticsScreen,
    user: User
): Unit? {
    // Friend counts as followed here, unlike the follow path, which checks only FollowedByTarget.
    val wasFollowed = user.friendStatus == FriendStatus.FollowedByTarget || user.friendStatus == FriendStatus.Friend
    val userId = user.userId
    panamaTracker.trackFollow(screen, user.userId, wasFollowed, false)

    // Local rows are rewritten only after the server accepts the delete; a failure throws before
    // any insert.
    apiClientWrapper.postUserFollowDelete(userId).successOrThrow()

    // fetch the stored follows of the user and update them
    val following = userFollowDao.getByTargetUserId(userId).mapNotNull {
        withContext(dispatcher){ cluster.app.data.repository.ToTargetUserUnfollowedSuspend(it)() }
    }
    if (following.isNotEmpty()) {
        userFollowDao.insertAll(*following.toTypedArray())
    }

    // fetch followers
    val followers = userFollowerDao.findByTargetUserId(userId).mapNotNull{
        withContext(dispatcher){ cluster.app.data.repository.UnfollowedCopyAction(it)() }
    }
    if (followers.isNotEmpty()) {
        userFollowerDao.insert(*followers.toTypedArray())
    }

    // refresh the user; nothing to publish when it is gone
    val updated = withContext(dispatcher){ cluster.app.data.repository.UnfollowedUserCopyAction(user)() } ?: return null
    publishFollowState(updated)
    return Unit
}
