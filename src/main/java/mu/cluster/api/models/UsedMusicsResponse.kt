/*
 * Wraps the usedMusics JSON array as a list of UsedMusicResponse items.
 */
package mu.cluster.api.models

data class UsedMusicsResponse (
    @com.squareup.moshi.Json(name = "usedMusics") val usedMusics: kotlin.collections.List<mu.cluster.api.models.UsedMusicResponse>
)
