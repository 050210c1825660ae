/*
 * Turns one private user response into one account entity. Nullable text fields become empty
 * strings and nullable flags become false, so those entity fields never hold null. A caller builds
 * the mapper with the response and calls map to get the entity.
 */
package cluster.app.data.repository

import mu.cluster.api.models.UserPrivateResponse
import mu.cluster.app.data.db.entity.AccountEntity
import mu.cluster.app.data.db.entity.UserAchievementTitle
import mu.cluster.app.data.db.entity.UserRankType

class AccountMapper(
    private val response: UserPrivateResponse
) {
    /**
     * Sign-up is always marked complete here, whatever the response holds. A missing experiment
     * block gives false for paid ticketing, and a missing achievement title stays null.
     */
    fun map(): AccountEntity {
        return AccountEntity(
            userId = response.userId,
            isTwitterApiEnabled = response.isTwitterApiEnabled,
            trackingHash = response.trackingHash,
            email = response.email.orEmpty(),
            isEmailVerified = response.isEmailVerified ?: false,
            isAnonymous = response.isAnonymous,
            isSignUpCompleted = true,
            isTutorialCompleted = response.isTutorialCompleted,
            userRank = when (response.rank) {
                // The when lists the three ranks with no else branch, so a new rank in the
                // response enum stops compilation until it is mapped here.
                UserPrivateResponse.Rank.TRAVELER -> {
                    UserRankType.Traveler
                }
                UserPrivateResponse.Rank.BEGINNER -> {
                    UserRankType.Beginner
                }
                UserPrivateResponse.Rank.USER -> {
                    UserRankType.User
                }
            },
            authProviderNames = "",
            username = response.username,
            displayName = response.displayName.orEmpty(),
            photoUrl = response.photoUrl.orEmpty(),
            deleted = response.isDeleted,
            shareUrl = response.shareUrl,
            bio = response.bio.orEmpty(),
            enablePaidTicketingCreation = response.experiment?.enablePaidTicketingCreation ?: false,
            isCertified = response.isCertified,
            achievementTitle = response.achievementTitle?.let {
                UserAchievementTitle.fromResponse(it)
            },
            followingCount = response.followingCount,
            followerCount = response.followerCount
        )
    }
}
