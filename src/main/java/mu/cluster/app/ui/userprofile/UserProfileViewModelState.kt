/*
 * Holds the partly loaded data of a user profile screen and turns it into a Placement for the UI.
 * toUiState checks the error flag first, then the user, and sorts the friend status into either a
 * BlockState or a RelationState. Blocked profiles return at once with only the user. Other
 * profiles also need the initial tab, and get zero for missing counts and one Loading or
 * ContentIsReady state per tab built from the paging flows. A null user or a null
 * initialTabContent keeps the result in LoadingState.
 */
package mu.cluster.app.ui.userprofile

import android.app.Application
import app.ui.common.EventItem
import app.ui.common.Journal
import app.ui.common.ListWorld
import androidx.paging.PagingData as u1_2
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.JournalLike
import mu.cluster.app.model.User
import kotlinx.coroutines.flow.Flow as e_2
import java.time.OffsetDateTime

/**
 * An immutable snapshot where a null field means that piece has not arrived yet;
 * journalsRefreshedAt defaults to the time each instance is built without it.
 */
internal data class UserProfileViewModelState(
    val isErrorFirstRefresh: Boolean = false,

    val user: User? = null,
    val friendCount: Int? = null,
    val followingCount: Long? = null,
    val followerCount: Long? = null,
    val initialTabContent: ProfileTab? = null,
    val journalsPagingFlow: e_2<u1_2<Journal>>? = null,
    val journalsRefreshedAt: OffsetDateTime = OffsetDateTime.now(),
    val worldsPagingFlow: e_2<u1_2<ListWorld>>? = null,
    val eventsPagingFlow: e_2<u1_2<EventItem>>? = null,
    val friendsPagingFlow: e_2<u1_2<User>>? = null,

    val isJournalDeleting: Boolean = false,
) {

    /**
     * journalLikes goes unchanged into the journals tab state, and context is only read for the
     * title of the Myself placement.
     */
    fun toUiState(
        context: Application,
        journalLikes: List<JournalLike>,
    ): Placement {
        // An error wins over any loaded data: even with a user present, the flag yields
        // ErrorState.
        if (isErrorFirstRefresh) {
            return Placement.ErrorState
        }
        // Without a user nothing else can be decided, so loading is shown whatever tabs or flows
        // are set.
        val user = user ?: return Placement.LoadingState
        // The branches mix BlockState and RelationState values, so relationState is inferred as
        // Any and the when below tells them apart by interface.
        val relationState = when (user.friendStatus) {
            FriendStatus.Friend -> RelationState.Friend
            FriendStatus.Myself -> RelationState.Myself
            FriendStatus.NotRelated -> RelationState.NotRelated
            FriendStatus.SentRequest -> RelationState.SentRequest
            FriendStatus.ReceivedRequest -> RelationState.ReceivedRequest
            FriendStatus.Blocked -> BlockState.Blocked
            FriendStatus.BlockedByTarget -> BlockState.BlockedByUser
            // An unknown status is shown as an unrelated profile rather than kept loading.
            FriendStatus.Unknown -> RelationState.NotRelated
            FriendStatus.Following -> RelationState.Following
            FriendStatus.FollowedByTarget -> RelationState.FollowedByTarget
        }
        // Since relationState is typed Any, the compiler cannot see that the two interface
        // branches cover every mapped value, which is why an else branch that throws is required.
        when (relationState) {
            is BlockState -> {
                // Blocked profiles skip the tab, count and flow checks, so they load even before
                // initialTabContent is set.
                return when (relationState) {
                    BlockState.Blocked -> {
                        Placement.LoadedState.BlockedState.Blocked(user)
                    }

                    BlockState.BlockedByUser -> {
                        Placement.LoadedState.BlockedState.BlockedByUser(user)
                    }
                }
            }

            is RelationState -> {
                // A non-blocked profile stays in LoadingState until the initial tab is chosen,
                // even when the user is already known.
                val currentTab = initialTabContent ?: return Placement.LoadingState
                // Counts that have not loaded yet are shown as zero rather than holding the whole
                // screen in loading.
                val currentFriendCount = friendCount ?: 0
                val currentFollowingCount = followingCount ?: 0
                val currentFollowerCount = followerCount ?: 0
                // isMyself goes into every tab state, so each tab can tell it is showing the
                // owner's own content.
                val isMyself = relationState == RelationState.Myself

                // Each tab turns ready on its own once its paging flow is set, so the tabs can
                // become ready in any order.
                val journalsState = journalsPagingFlow?.let {
                    UserProfileState.JournalsState.ContentIsReady(
                        it, journalLikes, journalsRefreshedAt, isMyself
                    )
                } ?: UserProfileState.JournalsState.Loading
                val worldsState = worldsPagingFlow?.let {
                    UserProfileState.WorldsState.ContentIsReady(it, isMyself)
                } ?: UserProfileState.WorldsState.Loading
                val eventsState = eventsPagingFlow?.let {
                    UserProfileState.EventsState.ContentIsReady(it, isMyself)
                } ?: UserProfileState.EventsState.Loading
                // The states are listed in the same order as the ProfileTab indices 0, 1 and 2.
                val states = listOf(journalsState, worldsState, eventsState)
                // For example, a Friend status with JournalTab chosen, friendCount null and only
                // journalsPagingFlow set gives Friend with a friend count of 0, journals
                // ContentIsReady, and worlds and events Loading. Every relation gets the same
                // arguments, and only Myself adds the tab_profile string as a title.
                return when (relationState) {
                    RelationState.Myself -> {
                        Placement.LoadedState.RelationState.Myself(
                            user,
                            isJournalDeleting,
                            currentFriendCount,
                            currentFollowingCount,
                            currentFollowerCount,
                            states,
                            currentTab,
                            context.getString(R.string.tab_profile)
                        )
                    }

                    RelationState.Friend -> {
                        Placement.LoadedState.RelationState.Friend(
                            user,
                            isJournalDeleting,
                            currentFriendCount,
                            currentFollowingCount,
                            currentFollowerCount,
                            states,
                            currentTab
                        )
                    }

                    RelationState.NotRelated -> {
                        Placement.LoadedState.RelationState.NotRelated(
                            user,
                            isJournalDeleting,
                            currentFriendCount,
                            currentFollowingCount,
                            currentFollowerCount,
                            states,
                            currentTab
                        )
                    }

                    RelationState.SentRequest -> {
                        Placement.LoadedState.RelationState.SentRequest(
                            user,
                            isJournalDeleting,
                            currentFriendCount,
                            currentFollowingCount,
                            currentFollowerCount,
                            states,
                            currentTab
                        )
                    }

                    RelationState.ReceivedRequest -> {
                        Placement.LoadedState.RelationState.ReceivedRequest(
                            user,
                            isJournalDeleting,
                            currentFriendCount,
                            currentFollowingCount,
                            currentFollowerCount,
                            states,
                            currentTab,
                        )
                    }

                    RelationState.Following -> {
                        Placement.LoadedState.RelationState.Following(
                            user,
                            isJournalDeleting,
                            currentFriendCount,
                            currentFollowingCount,
                            currentFollowerCount,
                            states,
                            currentTab
                        )
                    }

                    RelationState.FollowedByTarget -> {
                        Placement.LoadedState.RelationState.FollowedByTarget(
                            user,
                            isJournalDeleting,
                            currentFriendCount,
                            currentFollowingCount,
                            currentFollowerCount,
                            states,
                            currentTab
                        )
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
