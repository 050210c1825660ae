/*
 * Moshi-mapped invitation message body that names the room server type.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * roomServerType defaults to PUBLIC when the constructor omits it, and each enum JSON name equals
 * its value string.
 */
data class InvitationMessageBody(
    @JsonName(name = "roomServerType")
    val roomServerType: RoomServerType = RoomServerType.PUBLIC
){
    enum class RoomServerType(val value: String) {
        @JsonName(name = "PUBLIC")
        PUBLIC("PUBLIC"),

        @JsonName(name = "PARTY")
        PARTY("PARTY"),

        @JsonName(name = "PRIVATE")
        PRIVATE("PRIVATE")
    }
}
