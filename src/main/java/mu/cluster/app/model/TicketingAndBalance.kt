/*
 * Carries a ticketing's id, name and price together with a balance so they can pass between
 * Android components in a Parcel. writeToParcel and Creator must use the same field order: two
 * strings, then two longs.
 */
package mu.cluster.app.model

import android.os.Parcel
import android.os.Parcelable

class TicketingAndBalance(
    val ticketingId: String,
    val ticketingName: String,
    val ticketingPrice: Long,
    val balance: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ticketingId)
        out.writeString(ticketingName)
        out.writeLong(ticketingPrice)
        out.writeLong(balance)
    }

    class Creator : Parcelable.Creator<TicketingAndBalance> {
        /**
         * Both strings are asserted non-null, so reading a parcel that holds a null string throws.
         */
        override fun createFromParcel(parcel: Parcel) = TicketingAndBalance(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int) = Array<TicketingAndBalance?>(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketingAndBalance> = Creator()
    }
}
