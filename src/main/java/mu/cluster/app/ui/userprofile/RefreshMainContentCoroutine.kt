/*
 * Loads the profile user, and for a user not blocked in either direction also picks the initial
 * tab and the friend count, then writes it all to _uiState in one copy. With FOLLOW_PHASE1 on, the
 * follow counts come from getUserProfile and the friend count stays 0. With it off, the follow
 * counts are 0 and the friend count is fetched. Any failure before a user has ever been stored
 * sets isErrorFirstRefresh. Once a user is shown, a failure is rethrown to the caller.
 */
package mu.cluster.app.ui.userprofile

import app.context.FeatureFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mu.cluster.app.data.db.entity.FriendStatus
import mu.cluster.app.model.User
import mu.cluster.app.model.successOrThrow

/**
 * getCompleted below is an experimental coroutines API, which is why the opt-in is needed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun UserProfileViewModel.refreshMainContent(
    scope: CoroutineScope,
) {
    try {
        val refreshFollowCounts = FeatureFlag.FOLLOW_PHASE1.isEnabled(getApplication())
        // These are declared without values, so each branch below must assign both exactly once.
        val followingCount: Long
        val followerCount: Long
        val user = if (refreshFollowCounts) {
            // A missing extra becomes an empty string and is passed on unchanged.
            val userId = savedStateHandle.get<String>("EXTRA_DATA_USER_ID") ?: ""
            val username = savedStateHandle.get<String>("EXTRA_DATA_USERNAME") ?: ""
            val profileV2 = apiClientWrapper.getUserProfile(userId, username).successOrThrow()
            followingCount = profileV2.followingCount
            followerCount = profileV2.followerCount
            User.fromResponse(profileV2)
        } else {
            followingCount = 0
            followerCount = 0
            val username = savedStateHandle.get<String>("EXTRA_DATA_USERNAME") ?: ""
            // A profile opened by user id (open_profile_v2) is looked up by that id, as above.
            val userId = savedStateHandle.get<String>("EXTRA_DATA_USER_ID")
            if (userId != null) User.fromResponse(apiClientWrapper.getUserProfile(userId, username).successOrThrow())
            else User.fromResponse(apiClientWrapper.getUserProfileOld(username).successOrThrow())
        }
        // For a blocked profile only the user is stored; the tab, counts and content requests are
        // skipped, and those fields keep their earlier values.
        if (user.friendStatus != FriendStatus.Blocked && user.friendStatus != FriendStatus.BlockedByTarget) {
            val userId = user.userId
            // A tab already in state is kept, so the three content requests run only while none is
            // set.
            val initialTabContent = if (_uiState.value.initialTabContent != null) {
                _uiState.value.initialTabContent
            } else {
                // async in the caller's scope lets the three requests run at the same time.
                val deferredJournals = scope.async { apiClientWrapper.getJournalsByUser(userId, null, null) }
                val deferredWorlds = scope.async { apiClientWrapper.getWorldsByCreator(userId, null, null) }
                val deferredEvents = scope.async { apiClientWrapper.getEventsByCreator(userId, null, "") }
                // awaitAll throws on the first failed request, so the getCompleted calls run only
                // after all three have finished.
                awaitAll(deferredJournals, deferredWorlds, deferredEvents)
                val journalContent = deferredJournals.getCompleted().successOrThrow().journals
                val worldContent = deferredWorlds.getCompleted().successOrThrow().worlds
                val eventContent = deferredEvents.getCompleted().successOrThrow().events
                // Open the first tab that has content, journals by default
                when {
                    // For example, with no journals but one world and one event, WorldTab is
                    // chosen.
                    journalContent.isNotEmpty() -> ProfileTab.JournalTab
                    worldContent.isNotEmpty() -> ProfileTab.WorldTab
                    eventContent.isNotEmpty() -> ProfileTab.EventTab
                    else -> ProfileTab.JournalTab
                }
            }

            val friendCount = if (!FeatureFlag.FOLLOW_PHASE1.isEnabled(getApplication())) {
                apiClientWrapper.getFriendCount(userId).successOrThrow().friendCount.toInt()
            } else {
                0
            }
            // A single copy lets observers see the user, counts and tab change together.
            _uiState.value = _uiState.value.copy(
                user = user,
                friendCount = friendCount,
                followingCount = followingCount,
                followerCount = followerCount,
                initialTabContent = initialTabContent,
            )
        } else {
            _uiState.value = _uiState.value.copy(
                user = user,
            )
        }
    } catch (t: Throwable) {
        // For example, a network error on the very first load shows the error state, but the same
        // error on a later refresh propagates.
        when (_uiState.value.user) {
            null -> _uiState.value = _uiState.value.copy(isErrorFirstRefresh = true)
            else -> throw t
        }
    }
}
