/*
 * Converts one UserProfileResponse into a FriendUserEntity when invoked. Nullable text fields
 * become empty strings. The live entry and achievement title stay null when the response lacks
 * them, while online status and friend status always go through their converters.
 */
package cluster.app.data.repository

import mu.cluster.api.models.UserProfileResponse
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.data.db.entity.FriendUserEntity
import mu.cluster.app.data.db.entity.LiveEntry
import mu.cluster.app.data.db.entity.OnlineStatus
import mu.cluster.app.data.db.entity.UserAchievementTitle

class AccountFriendUserCoroutine(val response: UserProfileResponse) {
    operator fun invoke(): FriendUserEntity {
        val friendId = response.userId
        // A missing username, display name, photo URL, share URL or bio is stored as an empty
        // string, so the entity never holds null for these five fields.
        val friendName = response.username ?: ""
        val displayName = response.displayName ?: ""
        val userIconUrl = response.photoUrl ?: ""
        val isDeleted = response.isDeleted
        val shareUrl = response.shareUrl ?: ""
        val isCertified = response.isCertified
        val liveEntry = response.liveEntry?.let { LiveEntry.fromEntity(it) }
        val onlineStatus =
            OnlineStatus.fromEntity(response.onlineStatus)
        val bio = response.bio ?: ""
        val friendStatus =
            FriendStatus.fromResponse(response.friendStatus)
        val achievementTitles =
            response.achievementTitle?.let {
                UserAchievementTitle.fromResponse(
                    it
                )
            }

        // The arguments are positional, so their order must match the FriendUserEntity
        // constructor; note that isCertified is passed before isDeleted.
        return FriendUserEntity(
            friendId,
            friendName,
            displayName,
            userIconUrl,
            isCertified,
            isDeleted,
            shareUrl,
            bio,
            liveEntry,
            onlineStatus,
            friendStatus,
            achievementTitles
        )
    }
}
