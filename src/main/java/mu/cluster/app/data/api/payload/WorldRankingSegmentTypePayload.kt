/*
 * Segment choices for world rankings; each object supplies its own parameter string, capitalized
 * exactly as written here.
 */
package mu.cluster.app.data.api.payload

sealed interface WorldRankingSegmentTypePayload {
  val segmentParam: String
  
  data object Game : WorldRankingSegmentTypePayload {
    override val segmentParam: String
      get() = "Game"
  }
  
  data object Social : WorldRankingSegmentTypePayload {
    override val segmentParam: String
      get() = "Social"
  }
  
  data object Art : WorldRankingSegmentTypePayload {
    override val segmentParam: String
      get() = "Art"
  }
}
