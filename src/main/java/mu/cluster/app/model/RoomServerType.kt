/*
 * Lists the three server kinds for a room and maps them both ways: from the pre-enter response
 * enum into this model, and from this model into the create-room payload enum. When it goes
 * through a Parcel, the constant's name is stored as a string.
 */
package mu.cluster.app.model

import android.os.Parcel
import android.os.Parcelable

import mu.cluster.api.models.PostCreateRoomWorldRoomSetPayload
import mu.cluster.api.models.SpacePreEnterInfoResponse

enum class RoomServerType : Parcelable {
    PUBLIC, PARTY, PRIVATE;

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomServerType> {
            // valueOf throws IllegalArgumentException when the stored name matches no constant,
            // and readString()!! throws when the string is null.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<RoomServerType?> = arrayOfNulls(size)
        }

        fun convertResponseToModel(value: SpacePreEnterInfoResponse.RoomServerType): RoomServerType {
            // This when is an expression, so it must cover every response constant, and any new
            // one stops compilation until it is mapped.
            return when (value) {
                SpacePreEnterInfoResponse.RoomServerType.PUBLIC -> PUBLIC
                SpacePreEnterInfoResponse.RoomServerType.PARTY -> PARTY
                SpacePreEnterInfoResponse.RoomServerType.PRIVATE -> PRIVATE
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    fun toApiValue(): PostCreateRoomWorldRoomSetPayload.ServerType {
        return when (this) {
            PUBLIC -> PostCreateRoomWorldRoomSetPayload.ServerType.PUBLIC
            PARTY -> PostCreateRoomWorldRoomSetPayload.ServerType.PARTY
            PRIVATE -> PostCreateRoomWorldRoomSetPayload.ServerType.PRIVATE
        }
    }
}
