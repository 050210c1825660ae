package cluster.app.data.repository

import app.analytics2.AnalyticsScreen
import java.time.OffsetDateTime
import kotlinx.coroutines.withContext
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.data.db.entity.UserFollowEntity
import mu.cluster.app.model.User
import mu.cluster.app.model.successOrThrow

/** a suspend function that handles the work after following a user
 *
 * It handles writing to the database and tracking analytics.
 */
internal suspend fun AccountRepository.followUserContinuation(
    screen: AnalyticsScreen,
    user: User,
): Unit? {
    val source = user.userId

    val isFollowBack = user.friendStatus == FriendStatus.FollowedByTarget
    panamaTracker.trackFollow(
        screen,
        user.userId,
        isFollowBack,
        true
    )
    // Runs after tracking, so the follow event is recorded even when the API call fails and
    // successOrThrow throws.
    apiClientWrapper.postUserFollow(source).successOrThrow()

    // fetch the stored follows of the user and update them
    val following = userFollowDao.getByTargetUserId(source)
        .mapNotNull{withContext(dispatcher){cluster.app.data.repository.TargetUserFollowedMapper(it).toTargetUserFollowed()}}
        .toMutableList()

    val userFollowers = userFollowerDao.findByTargetUserId(source)
        .mapNotNull{withContext(dispatcher){cluster.app.data.repository.ToTargetUserFollowedSuspend(it)()}}

    // check if the current user was followed
    val self = getAccount()
    // A self entry is added only when no stored follow already links the current user to this
    // target and at least one follower row exists.
    if (following.none{it.followedUserId  == self.userId && it.targetUser.userId == source} &&
        userFollowers.isNotEmpty()
    ){
        // hand craft a follow entry for the current user
        val target = userFollowers.first().targetUser
        val status = userFollowers.first().friendStatus
        val now = OffsetDateTime.now()
        val sourceFollowedEntity = UserFollowEntity(
            followedUserId = self.userId,
            targetUser = target,
            friendStatus = status,
            followedAt = now.toEpochSecond(),
        )
        following += sourceFollowedEntity
    }

    // Inserts are skipped on empty lists so no empty vararg reaches the DAO.
    if (following.isNotEmpty()) {
        userFollowDao.insertAll(*following.toTypedArray())
    }
    if (userFollowers.isNotEmpty()) {
        userFollowerDao.insert(*userFollowers.toTypedArray())
    }

    // refresh the user; nothing to publish when it is gone
    val updated = withContext(dispatcher){ cluster.app.data.repository.AccountToFollowedCoroutine(user)() } ?: return null
    publishFollowState(updated)
    return Unit
}
