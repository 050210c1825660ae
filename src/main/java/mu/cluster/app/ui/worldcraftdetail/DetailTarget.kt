/*
 * Sealed, parcelable parameters for the Detail screen: either a room with entry and play-mode
 * flags, or a world room set by id.
 */
package mu.cluster.app.ui.worldcraftdetail

import app.analytics2.Destination
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parameters of the Detail screen.
 */
sealed interface DetailTarget : Parcelable {
    /**
     * Shared by both variants, so the origin can be read without knowing which target was passed.
     */
    val roomEntryOriginPoint: Destination

    @Parcelize
    data class RoomDetail(
        val roomId: String,
        val isEntry: Boolean,
        val enablePlayModeOnCraftEntry: Boolean,
        override val roomEntryOriginPoint: Destination,
    ) : DetailTarget

    @Parcelize
    data class WrsDetail(
        val wrsId: String,
        override val roomEntryOriginPoint: Destination,
    ) : DetailTarget
}
