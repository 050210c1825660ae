/*
 * Maps a world entry from the JSON keys named in its p_2 annotations. It has the event fields
 * minus the status and the open and close times, and only subTitle is optional.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class VarietyContentWorld(
    @p_2(name = "betaFeature")
    val betaFeature: BetaFeature,

    @p_2(name = "deepLink")
    val deepLink: String,

    @p_2(name = "thumbnailUrl")
    val thumbnailUrl: String,

    @p_2(name = "title")
    val title: String,

    @p_2(name = "user")
    val user: User,

    @p_2(name = "webUrl")
    val webUrl: String,

    @p_2(name = "worldRoomSetId")
    val worldRoomSetId: String,

    @p_2(name = "subTitle")
    val subTitle: String? = null

) {
    /**
     * values: None,Beta
     */
    enum class BetaFeature(val value: String) {
        /**
         * This enum is separate from VarietyContentEvent.BetaFeature, so the two types can't be
         * swapped even though their constants match.
         */
        @p_2(name = "None") NONE("None"),
        @p_2(name = "Beta") BETA("Beta")
    }

}
