/*
 * Parcelable value that identifies either a room or a wrs by id, each also carrying an entry flag
 * and the analytics Destination the entry started from.
 */
package mu.cluster.app.ui.lantadex

import android.os.Parcelable
import app.analytics2.Destination
import kotlinx.parcelize.Parcelize

sealed interface EntryDetail : Parcelable {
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
