/*
 * Holds one mission's detail as Moshi maps it from JSON by each @Json key; category, progress and
 * rewards are nested models.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class MissionDetailResponse(
    @Json(name = "category")
    val category: MissionCategory,

    @Json(name = "id")
    val id: String,

    @Json(name = "introductions")
    val introductions: List<MissionIntroduction>,

    @Json(name = "isCompleted")
    val isCompleted: Boolean,

    @Json(name = "level")
    val level: Level,

    @Json(name = "name")
    val name: String,

    @Json(name = "progress")
    val progress: MissionCurrentProgress,

    @Json(name = "rewards")
    val rewards: List<Reward>,

    @Json(name = "type")
    val type: String,
) {
    enum class Level(val value: String) {
        @Json(name = "Level1")
        LEVEL1("Level1"),

        @Json(name = "Level2")
        LEVEL2("Level2"),

        @Json(name = "Level3")
        LEVEL3("Level3"),

        @Json(name = "LevelSecret")
        LEVEL_SECRET("LevelSecret");
    }
}
