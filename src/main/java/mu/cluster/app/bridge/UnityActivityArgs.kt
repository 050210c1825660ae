/*
 * Defines the argument sets for launching a Unity activity as a sealed interface with five
 * Parcelable variants, so a `when` over them can be exhaustive. The `@Parcelize` annotation
 * generates each variant's Parcelable code, which lets an instance be stored in an Intent or
 * Bundle.
 */
package mu.cluster.app.bridge

import android.net.Uri
import android.os.Parcelable
import app.analytics2.Destination
import kotlinx.parcelize.Parcelize

/**
 * Every variant overrides these three values, so code that holds only the interface type can read
 * them without checking which case it has.
 */
sealed interface UnityActivityArgs : Parcelable {
    val userId: String
    val customToken: String
    val shouldClearTask: Boolean

    /**
     * RoomEntry has the same fields as CraftRoomEntry except for the play-mode flag.
     */
    @Parcelize
    data class RoomEntry(
        override val userId: String,
        override val customToken: String,
        override val shouldClearTask: Boolean,
        val wrsId: String,
        val roomId: String,
        val avatarId: String,
        val adjustEventToken: String,
        val roomEntryOriginPoint: Destination,
    ) : UnityActivityArgs

    @Parcelize
    data class CraftRoomEntry(
        override val userId: String,
        override val customToken: String,
        override val shouldClearTask: Boolean,
        val wrsId: String,
        val roomId: String,
        val avatarId: String,
        val adjustEventToken: String,
        val enablePlayModeOnCraftEntry: Boolean,
        val roomEntryOriginPoint: Destination,
    ) : UnityActivityArgs

    /**
     * The two portal-creation cases differ only in carrying a room id or a wrs id.
     */
    @Parcelize
    data class RoomPortalCreation(
        override val userId: String,
        override val customToken: String,
        override val shouldClearTask: Boolean,
        val portalRoomId: String,
    ) : UnityActivityArgs

    @Parcelize
    data class WrsPortalCreation(
        override val userId: String,
        override val customToken: String,
        override val shouldClearTask: Boolean,
        val portalWrsId: String,
    ) : UnityActivityArgs

    /**
     * `deeplink` is nullable, so this case can be built without one.
     */
    @Parcelize
    data class Welcome(
        override val userId: String,
        override val customToken: String,
        override val shouldClearTask: Boolean,
        val deeplink: Uri?,
        val roomEntryOriginPoint: Destination,
    ) : UnityActivityArgs
}
