/*
 * Bundles the state of the event detail screen and, when invoked, passes it unchanged to
 * EventDetailTabs, which draws the body. The composer and int parameters have defaults, so callers
 * may invoke it with no arguments inside composition.
 */
package eventdetail.ui

import androidx.compose.foundation.layout.PaddingValues as q1_2
import app.ui.common.AvatarInfo
import mu.cluster.app.ui.photolist.Listing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as i_2
import androidx.compose.runtime.currentComposer
import app.avatar.AvatarEvent
import app.avatar.EntryDialogScreenTracker
import mu.cluster.app.ui.eventdetail.EntryAvatarSelection as EventDetailTabs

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
) {
    @Composable
    operator fun invoke(composer: i_2 = currentComposer, ignored: Int = 0) {
        // onBack and onRetry share a type, so swapping them in this argument order would still
        // compile but would wire the wrong actions.
        EventDetailTabs(
            padding,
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
