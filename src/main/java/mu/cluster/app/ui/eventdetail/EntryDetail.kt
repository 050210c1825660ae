/*
 * Parcelable screen arguments that name what the event detail screen loads: a room, whose set id
 * is fetched on refresh, or a set id directly.
 */
package mu.cluster.app.ui.eventdetail

import android.os.Parcelable
import app.analytics2.Destination
import kotlinx.parcelize.Parcelize

sealed interface EntryDetail : Parcelable {
    /**
     * When true, the first load may start automatic room entry for the open entry types.
     */
    val isEntry: Boolean
    val roomEntryOriginPoint: Destination

    @Parcelize
    data class RoomDetail(
        override val isEntry: Boolean,
        override val roomEntryOriginPoint: Destination,
        val roomId: String,
    ) : EntryDetail

    @Parcelize
    data class WrsDetail(
        override val isEntry: Boolean,
        override val roomEntryOriginPoint: Destination,
        val wrsId: String,
    ) : EntryDetail
}
