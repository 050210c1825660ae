/*
 * Decodes one used music work: its rights association and code.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class RoomUsedMusicWorkResponse(
    @Json(name = "associationType") val associationType: AssociationType,
    @Json(name = "code") val code: String,
) {
    enum class AssociationType(val value: String) {
        @Json(name = "JASRAC") JASRAC("JASRAC"),
        /**
         * Moshi reads the wire name "NexTone" into the constant NEX_TONE.
         */
        @Json(name = "NexTone") NEX_TONE("NexTone"),
    }
}
