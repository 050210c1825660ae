package notification

import androidx.paging.PagingData
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import notification.InboxNotification as PriraTecContent

/**
 * refreshedAt defaults to construction time, so each new state instance carries a distinct
 * timestamp.
 */
data class NotificationInboxViewModelState(
    val notificationFlow: Flow<PagingData<PriraTecContent>>? = null,
    val refreshedAt: OffsetDateTime = OffsetDateTime.now()
)
