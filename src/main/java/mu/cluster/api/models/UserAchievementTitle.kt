/*
 * Moshi model of one achievement title, with required id and name strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UserAchievementTitle (

  @p_2(name = "id")
  val id : String,

  @p_2(name = "name")
  val name : String

)
