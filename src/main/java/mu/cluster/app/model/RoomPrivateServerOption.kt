/*
 * Holds two entry-permission flags for a private room server, passes them through a Parcel as ints
 * and converts them to the API model of the same name.
 */
package mu.cluster.app.model

import android.os.Parcel
import android.os.Parcelable

data class RoomPrivateServerOption(
    val isFriendCanEntry: Boolean,
    val isEveryoneCanEntry: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomPrivateServerOption> {
            override fun createFromParcel(parcel: Parcel) =
                RoomPrivateServerOption(
                    isFriendCanEntry = parcel.readInt() != 0,
                    isEveryoneCanEntry = parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<RoomPrivateServerOption?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flags are stored as 1 or 0 because they are written with writeInt.
        out.writeInt(if (isFriendCanEntry) 1 else 0)
        out.writeInt(if (isEveryoneCanEntry) 1 else 0)
    }

    fun toApiValue(): mu.cluster.api.models.RoomPrivateServerOption {
        // The API model takes the "everyone" flag first, then the "friend" flag.
        return mu.cluster.api.models.RoomPrivateServerOption(
            isEveryoneCanEntry,
            isFriendCanEntry,
        )
    }
}
