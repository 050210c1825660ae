/*
 * Models inbox entries as a closed hierarchy of three shapes: mission-driven, schedule-driven and
 * driven by other users' actions. Each shape carries a content id, an unread flag, a category
 * label and the time it was notified. Mission entries hold reward labels, each pairing a fixed
 * drawable with text. A composable format() turns that text into the display string, so callers
 * must invoke it during composition. Time and user-action types pair a key with a version, and the
 * two are concatenated into an id string.
 */
package notification

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.time.OffsetDateTime
import mu.cluster.app.R

/* ────────────────────────────────────────────
   Sealed Class: InboxNotification
   ──────────────────────────────────────────── */

sealed class InboxNotification {
    /**
     * Each of the three notification subtypes overrides this through a property of its primary
     * constructor.
     */
    abstract val inboxContentId: String

    // --- BasedOnMission ---
    sealed class MissionNotificationType {
        /**
         * Complete is the only mission type, and the public constructor of BasedOnMission accepts
         * only this object.
         */
        data object Complete : MissionNotificationType() {
            val key: String = "mission_complete"
            val typeId: Int = 1
        }
    }

    sealed class RewardLabel {
        /**
         * Subclasses supply this through a private primary constructor, while their public
         * constructor takes only the text and fixes the icon.
         */
        @get:DrawableRes abstract val id: Int
        @Composable abstract fun format(): String

        /**
         * The public secondary constructor pins the icon to the rank-up drawable, so a caller
         * supplies only the text.
         */
        data class UserRank private constructor(override val id: Int, val text: String) : RewardLabel() {
            constructor(text: String) : this(R.drawable.ic_user_rank_up, text)

            /**
             * The text is passed as the format argument of a string resource, which is why this
             * must run inside composition.
             */
            @Composable override fun format(): String =
                stringResource(R.string.mission_reward_rank_graduate, text)
        }
        data class ClusterPoint private constructor(override val id: Int, val text: String) : RewardLabel() {
            constructor(text: String) : this(R.drawable.ic_cluster_point, text)

            /**
             * This yields a count-style string, so text "50" becomes "×50".
             */
            @Composable override fun format(): String = "×$text"
        }
        data class ProductUgcAvatarTicket private constructor(override val id: Int, val text: String) : RewardLabel() {
            constructor(text: String) : this(R.drawable.ic_avatar_ticket, text)

            @Composable override fun format(): String = "×$text"
        }
        data class ProductUgcAccessoryTemplateTicket private constructor(override val id: Int, val text: String) : RewardLabel() {
            constructor(text: String) : this(R.drawable.ic_accessory_template_ticket, text)

            @Composable override fun format(): String = "×$text"
        }
        data class ProductUgcItemTemplateTicket private constructor(override val id: Int, val text: String) : RewardLabel() {
            constructor(text: String) : this(R.drawable.ic_item_template_ticket, text)

            @Composable override fun format(): String = "×$text"
        }
        data class AchievementTitle private constructor(override val id: Int, val text: String) : RewardLabel() {
            constructor(text: String) : this(R.drawable.ic_achievement_title, text)

            /**
             * The text is wrapped in corner brackets, so "Gold" becomes 「Gold」.
             */
            @Composable override fun format(): String = "「$text」"
        }
    }

    /**
     * The public constructor narrows type to Complete and label to NoticeCategory.Mission. For
     * example, a null title with an empty otherRewards gives hasReward false, while a non-null
     * title alone gives true.
     */
    data class BasedOnMission private constructor(
        override val inboxContentId: String,
        val type: MissionNotificationType,
        val isUnread: Boolean,
        val label: NoticeCategory,
        val missionName: String,
        val achievementTitleReward: RewardLabel.AchievementTitle?,
        val otherRewards: List<RewardLabel>,
        val hasReward: Boolean,
        val notifiedAt: OffsetDateTime,
    ) : InboxNotification() {
        // hasReward is derived from the given rewards
        constructor(
            inboxContentId: String,
            type: MissionNotificationType.Complete,
            isUnread: Boolean,
            label: NoticeCategory.Mission,
            missionName: String,
            achievementTitleReward: RewardLabel.AchievementTitle?,
            otherRewards: List<RewardLabel>,
            notifiedAt: OffsetDateTime,
        ) : this(
            inboxContentId,
            type,
            isUnread,
            label,
            missionName,
            achievementTitleReward,
            otherRewards,
            achievementTitleReward != null || otherRewards.isNotEmpty(),
            notifiedAt,
        )
    }

    // --- BasedOnTime ---
    data class BasedOnTime(
        override val inboxContentId: String,
        val type: TimeNotificationType,
        val isUnread: Boolean,
        val label: NoticeCategory.Event,
        val thumbnailUrl: String,
        val actionedTarget: String,
        val notifiedAt: OffsetDateTime,
        val deeplink: String,
    ) : InboxNotification() {
        /**
         * inboxContentId appends the version to the key, so EventStart yields
         * "event_start_notification1". The toString overrides return short names instead of the
         * full object names.
         */
        sealed class TimeNotificationType(val key: String, val version: Int) {
            val inboxContentId get() = key + version

            data object EventPreparation : TimeNotificationType("event_preparation_notification", 1) {
                override fun toString(): String = "EventPrep"
            }
            data object EventStart : TimeNotificationType("event_start_notification", 1) {
                override fun toString(): String = "EventStart"
            }
        }
    }

    // --- BasedOnUsersAction ---
    data class User(val displayName: String, val profileIconUrl: String)

    /**
     * Bold and Normal carry a name for differently weighted rendering, and None carries no name.
     */
    sealed class TextStyle {
        data class Bold(val name: String) : TextStyle()
        data class Normal(val name: String) : TextStyle()
        data object None : TextStyle() {
            override fun toString(): String = "None"
        }
    }

    /**
     * totalUserCount is stored separately from users, so the list may hold fewer entries than the
     * count it reports.
     */
    data class BasedOnUsersAction(
        override val inboxContentId: String,
        val type: UsersActionType,
        val isUnread: Boolean,
        val label: NoticeCategory,
        val userActionIcon: ContentFilter,
        val users: List<User>,
        val totalUserCount: Int,
        val thumbnailUrl: String,
        val actionedTarget: TextStyle,
        val notifiedAt: OffsetDateTime,
        val deeplink: String,
    ) : InboxNotification() {
        /**
         * This uses the same key-plus-version id scheme as the time types, so SpaceStart yields
         * "friend_space_started1", a key that differs from its object name.
         */
        sealed class UsersActionType(val key: String, val version: Int) {
            val inboxContentId get() = key + version

            /**
             * toString returns "JournalLike" without the trailing 2, and EventWatch2 likewise
             * reports "EventWatch".
             */
            data object JournalLike2 : UsersActionType("journal_like", 1) {
                override fun toString(): String = "JournalLike"
            }
            data object JournalPublishedToWorld : UsersActionType("journal_published_to_world", 1) {
                override fun toString(): String = "JournalPublishedToWorld"
            }
            data object JournalPublishedToEvent : UsersActionType("journal_published_to_event", 1) {
                override fun toString(): String = "JournalPublishedToEvent"
            }
            data object EventWatch2 : UsersActionType("event_watch", 1) {
                override fun toString(): String = "EventWatch"
            }
            data object UserFollow : UsersActionType("user_follow", 1) {
                override fun toString(): String = "UserFollow"
            }
            data object UserFriend : UsersActionType("user_friend", 1) {
                override fun toString(): String = "UserFriend"
            }
            data object WorldLike : UsersActionType("world_like", 1) {
                override fun toString(): String = "WorldLike"
            }
            data object SpaceStart : UsersActionType("friend_space_started", 1) {
                override fun toString(): String = "SpaceStart"
            }
        }
    }
}
