/*
 * Models what each profile tab shows: every tab is either Loading or ContentIsReady. Ready states
 * hold a paging flow of that tab's items and whether the profile belongs to the viewer.
 */
package mu.cluster.app.ui.userprofile

import app.ui.common.EventItem
import app.ui.common.Journal
import app.ui.common.ListWorld
import androidx.paging.PagingData
import mu.cluster.app.model.JournalLike
import kotlinx.coroutines.flow.Flow
import java.time.OffsetDateTime

/**
 * Each subclass family fixes tab, so a state's tab always matches its family.
 */
sealed class UserProfileState(val tab: ProfileTab) {

    sealed class JournalsState(): UserProfileState(ProfileTab.JournalTab) {
        /**
         * Only the journal tab also carries the journal likes and the time it was refreshed.
         */
        data class ContentIsReady(
            val journalsPagingFlow: Flow<PagingData<Journal>>,
            val journalLikes: List<JournalLike>,
            val refreshedAt: OffsetDateTime,
            val isMyself: Boolean) : JournalsState()
        data object Loading : JournalsState()
    }

    sealed class EventsState() : UserProfileState(ProfileTab.EventTab) {
        data class ContentIsReady(
            val eventsPagingFlow: Flow<PagingData<EventItem>>,
            val isMyself: Boolean
        ) : EventsState()
        data object Loading : EventsState()
    }

    sealed class WorldsState() : UserProfileState(ProfileTab.WorldTab) {
        data class ContentIsReady(
            val worldsPagingFlow: Flow<PagingData<ListWorld>>,
            val isMyself: Boolean
        ) : WorldsState()
        data object Loading : WorldsState()
    }
}
