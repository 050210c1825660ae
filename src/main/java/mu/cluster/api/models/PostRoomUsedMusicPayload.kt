/*
 * Body naming a used music code and its association type, both required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostRoomUsedMusicPayload(
    @JsonName(name = "associationType") val associationType: AssociationType,
    @JsonName(name = "code") val code: String
) {
    enum class AssociationType(val value: String)  {
        @JsonName(name = "JASRAC")
        JASRAC("JASRAC"),
        @JsonName(name = "NexTone")
        NEX_TONE("NexTone"),

        }
}
