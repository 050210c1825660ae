/*
 * Moshi-mapped wrapper holding the used music summaries under the usedMusics key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UsedMusicSummariesResponse(
  /**
   * 使用楽曲の概要一覧
   */
  @JsonName(name = "usedMusics")
  val usedMusics: List<UsedMusicSummaryResponse>,
)
