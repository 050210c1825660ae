/*
 * Request parameters for a world ranking, combining a segment, a period and a page size;
 * WithPaging also carries an optional page token, and WithoutPaging has no token.
 */
package mu.cluster.app.data.api.payload

sealed interface WorldRankingPayload {
  val segmentType: WorldRankingSegmentTypePayload
  val periodType: WorldRankingPeriodTypePayload
  val pageSize: Int
  
  data class WithPaging(
    override val segmentType: WorldRankingSegmentTypePayload,
    override val periodType: WorldRankingPeriodTypePayload,
    override val pageSize: Int,
    val pageToken: String?
  ) : WorldRankingPayload
  
  data class WithoutPaging(
    override val segmentType: WorldRankingSegmentTypePayload,
    override val periodType: WorldRankingPeriodTypePayload,
    override val pageSize: Int
  ) : WorldRankingPayload
}
