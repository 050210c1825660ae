/*
 * Carries a thumbnail URL and a name between Android components through a Parcel.
 */
package ui.jaltavex

import android.os.Parcel
import android.os.Parcelable

data class JaltaVexDeleteDialogParam(val thumbnailUrl: String, val name: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The write order must match the read order in createFromParcel: first the URL, then the
        // name.
        out.writeString(thumbnailUrl)
        out.writeString(name)
    }

    class JaltaVexDeleteDialogParamCreator : Parcelable.Creator<JaltaVexDeleteDialogParam> {
        /**
         * A null string in the parcel throws here through the non-null assertion.
         */
        override fun createFromParcel(p: Parcel): JaltaVexDeleteDialogParam = JaltaVexDeleteDialogParam(p.readString()!!, p.readString()!!)

        override fun newArray(size: Int): Array<JaltaVexDeleteDialogParam?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JaltaVexDeleteDialogParam> =
            JaltaVexDeleteDialogParamCreator()
    }
}
