/*
 * Moshi model for a world listed as an event venue, with fewer fields than LantaDexResponse.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class WorldEventVenueResponse(
    @Json(name = "category")
    val category: Category,
    @Json(name = "creator")
    val creator: User,
    @Json(name = "eventEntryCount")
    val eventEntryCount: Long,
    @Json(name = "id")
    val id: String,
    @Json(name = "likeCount")
    val likeCount: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "playCount")
    val playCount: Long,
    @Json(name = "thumbnailUrl")
    val thumbnailUrl: String,
    @Json(name = "description")
    val description: String? = null
) {
    enum class Category(val value: String) {
        @Json(name = "Social")
        SOCIAL("Social"),
        @Json(name = "Game")
        GAME("Game"),
        @Json(name = "Art")
        ART("Art");
    }
}
