/*
 * Models a published craft world that Moshi reads from JSON, with each property bound to the key
 * in its Json annotation; description is the only nullable field and defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class CraftPublishedWorldType(
    @p_2(name = "allowEvent") val allowEvent: Boolean,
    @p_2(name = "category") val category: Category,
    @p_2(name = "eventEntryCount") val eventEntryCount: Long,
    @p_2(name = "id") val id: String,
    @p_2(name = "likeCount") val likeCount: Long,
    @p_2(name = "name") val name: String,
    @p_2(name = "originalImageUrl") val originalImageUrl: String,
    @p_2(name = "playCount") val playCount: Long,
    @p_2(name = "privacyType") val privacyType: PrivacyType,
    @p_2(name = "thumbnailUrl") val thumbnailUrl: String,
    @p_2(name = "description") val description: String? = null
) {
    /**
     * Each constant's value repeats the JSON string it is read from.
     */
    enum class Category(val value: String) {
        @p_2(name = "Social") SOCIAL("Social"),
        @p_2(name = "Game") GAME("Game"),
        @p_2(name = "Art") ART("Art");
    }

    /**
     * Here too, value matches each constant's JSON name.
     */
    enum class PrivacyType(val value: String) {
        @p_2(name = "Public") PUBLIC("Public"),
        @p_2(name = "Private") PRIVATE("Private");
    }
}
