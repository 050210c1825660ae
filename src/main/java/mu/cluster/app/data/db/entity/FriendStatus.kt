/*
 * Converts the friend-status enums of several API response models into one local FriendStatus and
 * defines how that status changes when the current user follows or unfollows someone. Each
 * constant overrides toFollowed and toUnfollowed, returning the next status or null where no
 * change is defined. The companion offers one fromResponse overload per API type. Only the
 * UserProfileResponse overload keeps SENT_REQUEST and RECEIVED_REQUEST as separate states; the
 * other five fold both into NotRelated. Callers therefore see SentRequest or ReceivedRequest only
 * for statuses taken from UserProfileResponse.
 */
package mu.cluster.app.data.db.entity

import mu.cluster.api.models.EventUserType
import mu.cluster.api.models.JournalMediaMetadataUserType
import mu.cluster.api.models.UserProfileResponse
import mu.cluster.api.models.UserProfileV2Response
import mu.cluster.api.models.UserRelationType
import mu.cluster.api.models.WorldUserType

/**
 * The overrides form a small follow graph. NotRelated, SentRequest and ReceivedRequest follow to
 * Following, and Following unfollows back to NotRelated. FollowedByTarget follows to Friend, and
 * Friend unfollows back to FollowedByTarget. Every other pairing yields null.
 */
enum class FriendStatus {
    /**
     * Unknown, like Myself, Blocked and BlockedByTarget, returns null for both actions, so no
     * follow transition starts from these states.
     */
    Unknown {
        override fun toFollowed(): FriendStatus? = null
        override fun toUnfollowed(): FriendStatus? = null
    },
    NotRelated {
        override fun toFollowed(): FriendStatus = Following
        override fun toUnfollowed(): FriendStatus? = null
    },
    /**
     * A pending request in either direction moves straight to Following on follow, and unfollow
     * from it is undefined.
     */
    SentRequest {
        override fun toFollowed(): FriendStatus = Following
        override fun toUnfollowed(): FriendStatus? = null
    },
    ReceivedRequest {
        override fun toFollowed(): FriendStatus = Following
        override fun toUnfollowed(): FriendStatus? = null
    },
    /**
     * Unfollowing a friend leaves the other side still following, so the result is
     * FollowedByTarget rather than NotRelated.
     */
    Friend {
        override fun toFollowed(): FriendStatus? = null
        override fun toUnfollowed(): FriendStatus = FollowedByTarget
    },
    Myself {
        override fun toFollowed(): FriendStatus? = null
        override fun toUnfollowed(): FriendStatus? = null
    },
    Blocked {
        override fun toFollowed(): FriendStatus? = null
        override fun toUnfollowed(): FriendStatus? = null
    },
    BlockedByTarget {
        override fun toFollowed(): FriendStatus? = null
        override fun toUnfollowed(): FriendStatus? = null
    },
    /**
     * Following is the one-sided counterpart of FollowedByTarget; unfollowing it drops the
     * relation entirely.
     */
    Following {
        override fun toFollowed(): FriendStatus? = null
        override fun toUnfollowed(): FriendStatus = NotRelated
    },
    /**
     * Following back a user who already follows you makes the relation mutual. For example,
     * FollowedByTarget.toFollowed() gives Friend, and Friend.toUnfollowed() returns to
     * FollowedByTarget.
     */
    FollowedByTarget {
        override fun toFollowed(): FriendStatus = Friend
        override fun toUnfollowed(): FriendStatus? = null
    };

    companion object {
        /**
         * Maps all ten API values one-to-one, including both request states.
         */
        fun fromResponse(friendStatus: UserProfileResponse.FriendStatus): FriendStatus {
            // The when is an exhaustive expression over an enum with no else branch, so a constant
            // added to the API enum stops compilation here until it is mapped. The same holds for
            // every overload below.
            return when (friendStatus) {
                UserProfileResponse.FriendStatus.UNKNOWN -> Unknown
                UserProfileResponse.FriendStatus.NOT_RELATED -> NotRelated
                UserProfileResponse.FriendStatus.SENT_REQUEST -> SentRequest
                UserProfileResponse.FriendStatus.RECEIVED_REQUEST -> ReceivedRequest
                UserProfileResponse.FriendStatus.FRIEND -> Friend
                UserProfileResponse.FriendStatus.MYSELF -> Myself
                UserProfileResponse.FriendStatus.BLOCKED -> Blocked
                UserProfileResponse.FriendStatus.BLOCKED_BY_TARGET -> BlockedByTarget
                UserProfileResponse.FriendStatus.FOLLOWING -> Following
                UserProfileResponse.FriendStatus.FOLLOWED_BY_TARGET -> FollowedByTarget
            }
        }

        /**
         * SENT_REQUEST and RECEIVED_REQUEST both become NotRelated, so for a status from this type
         * toFollowed yields Following and the request direction is lost.
         */
        fun fromResponse(friendStatus: UserRelationType.FriendStatus): FriendStatus {
            return when (friendStatus) {
                UserRelationType.FriendStatus.UNKNOWN -> Unknown
                UserRelationType.FriendStatus.NOT_RELATED -> NotRelated
                UserRelationType.FriendStatus.SENT_REQUEST -> NotRelated
                UserRelationType.FriendStatus.RECEIVED_REQUEST -> NotRelated
                UserRelationType.FriendStatus.FRIEND -> Friend
                UserRelationType.FriendStatus.MYSELF -> Myself
                UserRelationType.FriendStatus.BLOCKED -> Blocked
                UserRelationType.FriendStatus.BLOCKED_BY_TARGET -> BlockedByTarget
                UserRelationType.FriendStatus.FOLLOWING -> Following
                UserRelationType.FriendStatus.FOLLOWED_BY_TARGET -> FollowedByTarget
            }
        }

        /**
         * Same folding of both request states into NotRelated as the UserRelationType overload.
         */
        fun fromResponse(friendStatus: UserProfileV2Response.FriendStatus): FriendStatus {
            return when (friendStatus) {
                UserProfileV2Response.FriendStatus.UNKNOWN -> Unknown
                UserProfileV2Response.FriendStatus.NOT_RELATED -> NotRelated
                UserProfileV2Response.FriendStatus.SENT_REQUEST -> NotRelated
                UserProfileV2Response.FriendStatus.RECEIVED_REQUEST -> NotRelated
                UserProfileV2Response.FriendStatus.FRIEND -> Friend
                UserProfileV2Response.FriendStatus.MYSELF -> Myself
                UserProfileV2Response.FriendStatus.BLOCKED -> Blocked
                UserProfileV2Response.FriendStatus.BLOCKED_BY_TARGET -> BlockedByTarget
                UserProfileV2Response.FriendStatus.FOLLOWING -> Following
                UserProfileV2Response.FriendStatus.FOLLOWED_BY_TARGET -> FollowedByTarget
            }
        }

        /**
         * Status relative to a world creator, folded the same way as the UserRelationType
         * overload.
         */
        fun fromResponse(friendStatus: WorldUserType.FriendStatusWithWorldCreator): FriendStatus {
            return when (friendStatus) {
                WorldUserType.FriendStatusWithWorldCreator.UNKNOWN -> Unknown
                WorldUserType.FriendStatusWithWorldCreator.NOT_RELATED -> NotRelated
                WorldUserType.FriendStatusWithWorldCreator.SENT_REQUEST -> NotRelated
                WorldUserType.FriendStatusWithWorldCreator.RECEIVED_REQUEST -> NotRelated
                WorldUserType.FriendStatusWithWorldCreator.FRIEND -> Friend
                WorldUserType.FriendStatusWithWorldCreator.MYSELF -> Myself
                WorldUserType.FriendStatusWithWorldCreator.BLOCKED -> Blocked
                WorldUserType.FriendStatusWithWorldCreator.BLOCKED_BY_TARGET -> BlockedByTarget
                WorldUserType.FriendStatusWithWorldCreator.FOLLOWING -> Following
                WorldUserType.FriendStatusWithWorldCreator.FOLLOWED_BY_TARGET -> FollowedByTarget
            }
        }

        /**
         * Status relative to an event owner, folded the same way.
         */
        fun fromResponse(friendStatus: EventUserType.FriendStatusWithEventOwner): FriendStatus {
            return when (friendStatus) {
                EventUserType.FriendStatusWithEventOwner.UNKNOWN -> Unknown
                EventUserType.FriendStatusWithEventOwner.NOT_RELATED -> NotRelated
                EventUserType.FriendStatusWithEventOwner.SENT_REQUEST -> NotRelated
                EventUserType.FriendStatusWithEventOwner.RECEIVED_REQUEST -> NotRelated
                EventUserType.FriendStatusWithEventOwner.FRIEND -> Friend
                EventUserType.FriendStatusWithEventOwner.MYSELF -> Myself
                EventUserType.FriendStatusWithEventOwner.BLOCKED -> Blocked
                EventUserType.FriendStatusWithEventOwner.BLOCKED_BY_TARGET -> BlockedByTarget
                EventUserType.FriendStatusWithEventOwner.FOLLOWING -> Following
                EventUserType.FriendStatusWithEventOwner.FOLLOWED_BY_TARGET -> FollowedByTarget
            }
        }

        /**
         * Status attached to journal media metadata, folded the same way.
         */
        fun fromResponse(friendStatus: JournalMediaMetadataUserType.FriendStatus): FriendStatus {
            return when (friendStatus) {
                JournalMediaMetadataUserType.FriendStatus.UNKNOWN -> Unknown
                JournalMediaMetadataUserType.FriendStatus.NOT_RELATED -> NotRelated
                JournalMediaMetadataUserType.FriendStatus.SENT_REQUEST -> NotRelated
                JournalMediaMetadataUserType.FriendStatus.RECEIVED_REQUEST -> NotRelated
                JournalMediaMetadataUserType.FriendStatus.FRIEND -> Friend
                JournalMediaMetadataUserType.FriendStatus.MYSELF -> Myself
                JournalMediaMetadataUserType.FriendStatus.BLOCKED -> Blocked
                JournalMediaMetadataUserType.FriendStatus.BLOCKED_BY_TARGET -> BlockedByTarget
                JournalMediaMetadataUserType.FriendStatus.FOLLOWING -> Following
                JournalMediaMetadataUserType.FriendStatus.FOLLOWED_BY_TARGET -> FollowedByTarget
            }
        }
    }

    /**
     * Both functions are abstract, so every constant must supply both transitions explicitly.
     */
    abstract fun toFollowed(): FriendStatus?
    abstract fun toUnfollowed(): FriendStatus?
}
