/*
 * Period choices for world rankings; Weekly is the only one.
 */
package mu.cluster.app.data.api.payload

sealed interface WorldRankingPeriodTypePayload {
  val periodParam: String
  
  data object Weekly : WorldRankingPeriodTypePayload {
    override val periodParam: String
      get() = "weekly"
  }
}
