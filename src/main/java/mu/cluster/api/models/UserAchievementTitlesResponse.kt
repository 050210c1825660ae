/*
 * Moshi model that wraps the list of UserAchievementTitle entries under the key
 * userAchievementTitles.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UserAchievementTitlesResponse (

  @p_2(name = "userAchievementTitles")
  val userAchievementTitles : List<UserAchievementTitle>

)
