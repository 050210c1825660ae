/*
 * Parcelable description of how the detail screen was entered: either a RoomEntry carrying the
 * analytics screen it came from, or None.
 */
package mu.cluster.app.ui.journaldetail

import app.analytics2.Destination as AnalyticsScreen
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface EntryAction : Parcelable {
    @Parcelize
    data class RoomEntry(
        val roomEntryOriginPoint: AnalyticsScreen
    ) : EntryAction

    @Parcelize
    data object None : EntryAction
}
