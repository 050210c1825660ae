/*
 * Moshi model pairing a liked world's id and visibility with its optional full details.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class WorldLikeResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "visibleType")
    val visibleType: VisibleType,
    @Json(name = "detail")
    val detail: LantaDexResponse? = null
) {
    /**
     * Only the three strings Visible, Deleted and Private map to constants.
     */
    enum class VisibleType(val value: String) {
        @Json(name = "Visible")
        VISIBLE("Visible"),
        @Json(name = "Deleted")
        DELETED("Deleted"),
        @Json(name = "Private")
        PRIVATE("Private");
    }
}
