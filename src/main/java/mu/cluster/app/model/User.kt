/*
 * Builds one User model from several sources through companion factories: blocked-user list rows,
 * database friend and follow entities, and API profile and relation responses. It can also turn a
 * User back into a list row. The factories handle missing data in different ways. API paths turn a
 * null username or bio into "". A null achievement title becomes NotSetAchievement. Follow-entity
 * and plain-response paths leave liveEntry and onlineStatus at their null defaults and always set
 * NotSetAchievement.
 */
package mu.cluster.app.model

import mu.cluster.api.models.UserProfileResponse
import mu.cluster.api.models.UserProfileV2Response
import mu.cluster.api.models.UserRelationType
import mu.cluster.api.models.UserResponse
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.data.db.entity.FriendUserEntity
import mu.cluster.app.data.db.entity.LiveEntry
import mu.cluster.app.data.db.entity.OnlineStatus
import mu.cluster.app.data.db.entity.UserFollowEntity
import mu.cluster.app.data.db.entity.UserFollowerEntity
import app.ui.common.AchievementSelection
import app.ui.common.AchievementSelection.NotSetAchievement
import app.ui.common.AchievementSelection.SelectedAchievement
import app.ui.common.BlockedUserItem
import uimodel.UserDetailUiModel

/**
 * Only isDeleted, userId, username, bio, friendStatus and achievementTitle must be passed; the
 * other fields default to null or false.
 */
data class User(
    val isDeleted: Boolean,
    val shareUrl: String? = null,
    val userId: String,
    val username: String,
    val displayName: String? = null,
    val liveEntry: LiveEntry? = null,
    val onlineStatus: OnlineStatus? = null,
    val photoUrl: String? = null,
    val isCertified: Boolean = false,
    val bio: String,
    val friendStatus: FriendStatus,
    val achievementTitle: AchievementSelection
) {
    companion object {
        /**
         * Null displayName, photoUrl and shareUrl become "", so a User built from a list row never
         * holds null in those three fields, unlike Users from the other factories.
         */
        fun fromListUser(user: BlockedUserItem) = with(user) {
            User(
                isDeleted = isDeleted,
                userId = userId,
                username = username,
                displayName = displayName ?: "",
                photoUrl = photoUrl ?: "",
                shareUrl = shareUrl ?: "",
                liveEntry = liveEntry,
                isCertified = isCertified,
                bio = bio,
                onlineStatus = onlineStatus,
                friendStatus = friendStatus,
                achievementTitle = achievementTitle
            )
        }

        /**
         * Nullable fields are copied as they are; only the stored achievement title is translated
         * into an AchievementSelection.
         */
        fun fromEntity(e: FriendUserEntity) = with(e) {
            User(
                isDeleted = deleted,
                userId = userId,
                username = username,
                displayName = displayName,
                photoUrl = photoUrl,
                shareUrl = shareUrl,
                liveEntry = liveEntry,
                onlineStatus = onlineStatus,
                isCertified = isCertified,
                bio = bio,
                friendStatus = friendStatus,
                achievementTitle = when (val achievementTitle = achievementTitle) {
                    // With no stored title the user gets NotSetAchievement; otherwise the entity's
                    // achievementId and name are wrapped in SelectedAchievement.
                    null -> NotSetAchievement
                    else -> SelectedAchievement(achievementTitle.achievementId, achievementTitle.name)
                }
            )
        }

        /**
         * The live entry is converted only when the response has one. Online and friend status go
         * through their own fromEntity and fromResponse mappers.
         */
        fun fromResponse(u: UserProfileResponse) = with(u) {
            User(
                isDeleted = isDeleted,
                userId = userId,
                username = username ?: "",
                displayName = displayName,
                photoUrl = photoUrl,
                shareUrl = shareUrl,
                liveEntry = liveEntry?.let(LiveEntry::fromEntity),
                onlineStatus = OnlineStatus.fromEntity(onlineStatus),
                isCertified = isCertified,
                bio = bio ?: "",
                friendStatus = FriendStatus.fromResponse(friendStatus),
                achievementTitle = when (val achievementTitle = achievementTitle) {
                    null -> NotSetAchievement
                    else -> SelectedAchievement(achievementTitle.id, achievementTitle.name)
                }
            )
        }

        /**
         * Profile fields come from the nested user. The friend status and achievement title come
         * from the outer response, and liveEntry and onlineStatus are set to null explicitly.
         */
        fun fromResponse(r: UserProfileV2Response) = with(r.user) {
            User(
                isDeleted = isDeleted,
                userId = userId,
                username = username ?: "",
                displayName = displayName,
                photoUrl = photoUrl,
                liveEntry = null,
                onlineStatus = null,
                shareUrl = shareUrl,
                isCertified = isCertified,
                bio = bio ?: "",
                friendStatus = FriendStatus.fromResponse(r.friendStatus),
                achievementTitle = when (val achievementTitle = r.achievementTitle) {
                    null -> NotSetAchievement
                    else -> SelectedAchievement(achievementTitle.id, achievementTitle.name)
                }
            )
        }

        fun fromUserDetail(userDetail: UserDetailUiModel): User = TODO()

        /**
         * User fields come from the followed targetUser, but friendStatus is read from the follow
         * entity itself; liveEntry and onlineStatus stay null.
         */
        fun fromEntity(e: UserFollowEntity) = with(e) {
            User(
                isDeleted = targetUser.isDeleted,
                userId = targetUser.userId,
                username = targetUser.username,
                displayName = targetUser.displayName,
                photoUrl = targetUser.photoUrl,
                shareUrl = targetUser.shareUrl,
                isCertified = targetUser.isCertified,
                bio = targetUser.bio,
                friendStatus = friendStatus,
                achievementTitle = NotSetAchievement
            )
        }

        /**
         * Same mapping as the follow-entity overload: targetUser supplies the profile and the
         * follower entity supplies friendStatus.
         */
        fun fromEntity(e: UserFollowerEntity) = with(e) {
            User(
                isDeleted = targetUser.isDeleted,
                userId = targetUser.userId,
                username = targetUser.username,
                displayName = targetUser.displayName,
                photoUrl = targetUser.photoUrl,
                shareUrl = targetUser.shareUrl,
                isCertified = targetUser.isCertified,
                bio = targetUser.bio,
                friendStatus = friendStatus,
                achievementTitle = NotSetAchievement
            )
        }

        /**
         * UserResponse carries no friend status, so the caller must pass one; the achievement is
         * always NotSetAchievement.
         */
        fun fromResponse(userResponse: UserResponse, friendStatus: FriendStatus) = with(userResponse) {
            User(
                isDeleted = isDeleted,
                userId = userId,
                username = username ?: "",
                displayName = displayName,
                photoUrl = photoUrl,
                shareUrl = shareUrl,
                isCertified = isCertified,
                bio = bio ?: "",
                friendStatus = friendStatus,
                achievementTitle = NotSetAchievement
            )
        }

        /**
         * The relation wraps the user together with an API friend status, which is converted with
         * FriendStatus.fromResponse.
         */
        fun fromResponse(userRelationType: UserRelationType) = with(userRelationType.user) {
            User(
                isDeleted = isDeleted,
                userId = userId,
                username = username ?: "",
                displayName = displayName,
                photoUrl = photoUrl,
                shareUrl = shareUrl,
                isCertified = isCertified,
                bio = bio ?: "",
                friendStatus = FriendStatus.fromResponse(userRelationType.friendStatus),
                achievementTitle = NotSetAchievement
            )
        }
    }

    /** The list-row model of this user; each call gets a fresh random row id. */
    fun toUserUIModel(): BlockedUserItem = BlockedUserItem(
        id = java.util.UUID.randomUUID(),
        isDeleted = isDeleted,
        shareUrl = shareUrl,
        userId = userId,
        username = username,
        displayName = displayName,
        liveEntry = liveEntry,
        onlineStatus = onlineStatus,
        photoUrl = photoUrl,
        isCertified = isCertified,
        bio = bio,
        friendStatus = friendStatus,
        achievementTitle = achievementTitle,
    )
}
