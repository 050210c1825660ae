/*
 * Describes the inbox screen state: either still loading, or a paging flow of notifications
 * together with the time it was refreshed.
 */
package notification

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import java.time.OffsetDateTime

sealed interface InboxState {

    data object Loading : InboxState

    data class ContentIsReady(
        val notificationFlow: Flow<PagingData<InboxNotification>>,
        val refreshedAt: OffsetDateTime
    ) : InboxState
}
