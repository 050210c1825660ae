/*
 * Holds an achievement's id and name; fromResponse copies both from the API model.
 */
package mu.cluster.app.data.db.entity

data class UserAchievementTitle(
    val achievementId: String,
    val name: String
) {
    companion object {
        fun fromResponse(response: mu.cluster.api.models.UserAchievementTitle) = UserAchievementTitle(
            achievementId = response.id,
            name = response.name
        )
    }
}
