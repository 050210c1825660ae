/*
 * Writes a world's id, thumbnail URL, name and play stats summary into a Parcel and rebuilds the
 * object from one; writeToParcel and CREATOR must keep the same field order.
 */
package app.myworld

import android.os.Parcel
import android.os.Parcelable
import app.ui.common.PlayStats

data class MyWorldDeleteDialogParam(
        val wrsId: String,
        val thumbnailUrl: String,
        val name: String,
        val worldStatsSummary: PlayStats.Summary,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(wrsId)
        dest.writeString(thumbnailUrl)
        dest.writeString(name)
        dest.writeParcelable(worldStatsSummary, flags)
    }

    companion object CREATOR : Parcelable.Creator<MyWorldDeleteDialogParam> {
        override fun createFromParcel(parcel: Parcel): MyWorldDeleteDialogParam {
            // Reads fields in write order; each !! throws if a value came back null, and the
            // Summary class's own loader resolves its Parcelable type.
            return MyWorldDeleteDialogParam(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(PlayStats.Summary::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<MyWorldDeleteDialogParam?> {
            return arrayOfNulls(size)
        }
    }
}
