/*
 * Carries the journal id and the entry action between screens as a Parcelable. The writer and the
 * reader must keep the same field order.
 */
package em

import android.os.Parcel
import android.os.Parcelable
import mu.cluster.app.ui.journaldetail.EntryAction

data class JournalDetailActivityNavigatorArgs(
    val journalId: String,
    val trackingParam: EntryAction
) : Parcelable {
    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The string is written before the parcelable, matching the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(journalId)
        out.writeParcelable(trackingParam, flags)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<JournalDetailActivityNavigatorArgs> = JournalDetailNavigatorArgsCreator()
    }

    class JournalDetailNavigatorArgsCreator : Parcelable.Creator<JournalDetailActivityNavigatorArgs> {
        override fun createFromParcel(parcel: Parcel): JournalDetailActivityNavigatorArgs {
            // Both reads use !!, so a null id or action in the parcel throws instead of building
            // the args.
            return JournalDetailActivityNavigatorArgs(
                parcel.readString()!!,
                parcel.readParcelable<EntryAction>(JournalDetailActivityNavigatorArgs::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<JournalDetailActivityNavigatorArgs?> {
            return arrayOfNulls(size)
        }
    }
}
