package eventdetail.ui

import androidx.compose.foundation.layout.PaddingValues as q1_2
import app.ui.common.AvatarInfo
import mu.cluster.app.ui.photolist.Listing
import androidx.compose.runtime.updateChangedFlags
import app.avatar.AvatarEvent
import app.avatar.EntryDialogScreenTracker
import mu.cluster.app.ui.eventdetail.EventDetailTabs

/**
 * Restart body for the tabs screen: it recomposes the tabs with the same captured arguments.
 */
class EventDetailBodyLambda(
    val changed: Int,
    val padding: q1_2,
    val avatars: List<AvatarInfo>,
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val onSelect: (AvatarInfo) -> Unit,
    val selectedAvatar: AvatarInfo,
    val listing: Listing.EventListing,
    val tracker: EntryDialogScreenTracker,
    val event: AvatarEvent
) : (u0.i_2, Int) -> Unit {
    override fun invoke(composer: u0.i_2, ignored: Int) {
        EventDetailTabs(
            updateChangedFlags(changed or 1),
            padding,
            composer,
            avatars,
            onBack,
            onRetry,
            onSelect,
            selectedAvatar,
            listing,
            tracker,
            event
        )
    }
}
