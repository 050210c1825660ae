/*
 * Extension on the response's KClass, so UserAchievementTitlesResponse::class.fixture() builds a
 * response with an empty title list unless a list is passed.
 */
package mu.cluster.api.models

import kotlin.reflect.KClass as FixtureBuilder

fun FixtureBuilder<UserAchievementTitlesResponse>.fixture(
  userAchievementTitles: List<UserAchievementTitle> = emptyList()
): UserAchievementTitlesResponse = UserAchievementTitlesResponse(
  userAchievementTitles = userAchievementTitles
)
