/*
 * Models every state a user profile screen can be in as one closed hierarchy: loading, error, or
 * loaded with a user. Loaded states split into relation variants, which carry counts, tabs and the
 * starting tab, and blocked variants, which carry an analytics screen instead. Every variant
 * exposes headerText, so a caller can read the header without matching on the type, while a when
 * over the sealed types picks what else to show.
 */
package mu.cluster.app.ui.userprofile

import app.analytics2.AnalyticsScreen
import mu.cluster.app.model.User

/**
 * Sealed, so a when over Placement without an else branch must list every variant, and adding a
 * variant makes such a when fail to compile until it handles the new one.
 */
sealed interface Placement {
    val headerText: String

    /**
     * No user is known yet, so the header is empty, and toString replaces the generated
     * "LoadingState" with "Loading".
     */
    data object LoadingState : Placement {
        override val headerText: String = ""

        override fun toString(): String = "Loading"
    }

    /**
     * Same shape as LoadingState: an empty header, and toString yields "Error" instead of the
     * generated name.
     */
    data object ErrorState : Placement {
        override val headerText: String = ""

        override fun toString(): String = "Error"
    }

    /**
     * Both branches below share user and showOverlayLoading, so the flag can change while the
     * state stays loaded.
     */
    sealed interface LoadedState : Placement {
        val user: User
        val showOverlayLoading: Boolean

        /**
         * The seven variants have identical fields and differ only by type, which carries the
         * relation. friendCount is an Int while the following and follower counts are Long.
         */
        sealed interface RelationState : LoadedState {
            val friendCount: Int
            val followingCount: Long
            val followerCount: Long
            val tabs: List<UserProfileState>
            val initialTabContent: ProfileTab

            /**
             * The only relation variant with no headerText default, so the caller must pass the
             * header text explicitly.
             */
            data class Myself(
                override val user: User,
                override val showOverlayLoading: Boolean,
                override val friendCount: Int,
                override val followingCount: Long,
                override val followerCount: Long,
                override val tabs: List<UserProfileState>,
                override val initialTabContent: ProfileTab,
                override val headerText: String,
            ) : RelationState

            /**
             * headerText defaults to user.displayName, or "" when that is null. The default runs
             * only at construction: copy(user = other) keeps the old header, because copy passes
             * the current value.
             */
            data class Friend(
                override val user: User,
                override val showOverlayLoading: Boolean,
                override val friendCount: Int,
                override val followingCount: Long,
                override val followerCount: Long,
                override val tabs: List<UserProfileState>,
                override val initialTabContent: ProfileTab,
                override val headerText: String = user.displayName.orEmpty(),
            ) : RelationState

            data class Following(
                override val user: User,
                override val showOverlayLoading: Boolean,
                override val friendCount: Int,
                override val followingCount: Long,
                override val followerCount: Long,
                override val tabs: List<UserProfileState>,
                override val initialTabContent: ProfileTab,
                override val headerText: String = user.displayName.orEmpty(),
            ) : RelationState

            data class FollowedByTarget(
                override val user: User,
                override val showOverlayLoading: Boolean,
                override val friendCount: Int,
                override val followingCount: Long,
                override val followerCount: Long,
                override val tabs: List<UserProfileState>,
                override val initialTabContent: ProfileTab,
                override val headerText: String = user.displayName.orEmpty(),
            ) : RelationState

            data class NotRelated(
                override val user: User,
                override val showOverlayLoading: Boolean,
                override val friendCount: Int,
                override val followingCount: Long,
                override val followerCount: Long,
                override val tabs: List<UserProfileState>,
                override val initialTabContent: ProfileTab,
                override val headerText: String = user.displayName.orEmpty(),
            ) : RelationState

            data class SentRequest(
                override val user: User,
                override val showOverlayLoading: Boolean,
                override val friendCount: Int,
                override val followingCount: Long,
                override val followerCount: Long,
                override val tabs: List<UserProfileState>,
                override val initialTabContent: ProfileTab,
                override val headerText: String = user.displayName.orEmpty(),
            ) : RelationState

            data class ReceivedRequest(
                override val user: User,
                override val showOverlayLoading: Boolean,
                override val friendCount: Int,
                override val followingCount: Long,
                override val followerCount: Long,
                override val tabs: List<UserProfileState>,
                override val initialTabContent: ProfileTab,
                override val headerText: String = user.displayName.orEmpty(),
            ) : RelationState
        }

        /**
         * Blocked variants carry no counts or tabs, only the analytics screen to report, and their
         * overlay flag defaults to false.
         */
        sealed interface BlockedState : LoadedState {
            val trackingScreen: AnalyticsScreen

            /**
             * trackingScreen defaults to USER_PROFILE_BLOCKING, while BlockedByUser below defaults
             * to USER_PROFILE_BLOCKED, so the type alone picks the screen reported.
             */
            data class Blocked(
                override val user: User,
                override val showOverlayLoading: Boolean = false,
                override val headerText: String = user.displayName.orEmpty(),
                override val trackingScreen: AnalyticsScreen = AnalyticsScreen.USER_PROFILE_BLOCKING,
            ) : BlockedState

            data class BlockedByUser(
                override val user: User,
                override val showOverlayLoading: Boolean = false,
                override val headerText: String = user.displayName.orEmpty(),
                override val trackingScreen: AnalyticsScreen = AnalyticsScreen.USER_PROFILE_BLOCKED,
            ) : BlockedState
        }
    }
}
