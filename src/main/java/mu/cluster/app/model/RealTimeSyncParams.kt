/*
 * Wraps one thread id string so it can pass through an Android Parcel, and writeToParcel and the
 * CREATOR must write and read it in the same order.
 */
package mu.cluster.app.model

import android.os.Parcel
import android.os.Parcelable

data class RealTimeSyncParams(
    val ignoreInAppThreadId: String = "",
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RealTimeSyncParams> {
            override fun createFromParcel(parcel: Parcel) =
                RealTimeSyncParams(
                    ignoreInAppThreadId = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<RealTimeSyncParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ignoreInAppThreadId)
    }
}
