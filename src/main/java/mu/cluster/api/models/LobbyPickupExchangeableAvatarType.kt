/*
 * Holds one exchangeable avatar entry for a lobby pickup, decoded by Moshi with each property
 * bound to the JSON key named in its annotation.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class LobbyPickupExchangeableAvatarType(
        @JsonName(name="facialType") val facialType: FacialType,
        @JsonName(name="poseIndex") val poseIndex: kotlin.Long,
        @JsonName(name="productUgcId") val productUgcId: kotlin.String,
        @JsonName(name="url") val url: kotlin.String
) {
    /**
     * Each constant's JSON name equals its value string, so Moshi reads and writes the same text
     * that value exposes; any other facial text matches no constant.
     */
    enum class FacialType(val value: String){
        @JsonName(name="Neutral")
        NEUTRAL("Neutral"),
        @JsonName(name="Joy")
        JOY("Joy"),
        @JsonName(name="Angry")
        ANGRY("Angry"),
        @JsonName(name="Sorrow")
        SORROW("Sorrow"),
        @JsonName(name="Fun")
        FUN("Fun"),
        @JsonName(name="Surprised")
        SURPRISED("Surprised");
    }
}
