/*
 * Moshi-mapped record of one used music entry, giving the rights association it is reported to,
 * its managed code and its ID; usedStartAt is the only optional field and defaults to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class UsedMusicResponse(
  /**
   * 権利(使用報告)協会
   */
  @JsonName(name = "associationType")
  val associationType: AssociationType,
  /**
   * 管理楽曲コード
   */
  @JsonName(name = "code")
  val code: String,
  /**
   * 音楽ID
   */
  @JsonName(name = "usedMusicId")
  val usedMusicId: String,
  /**
   * 音楽使用開始時刻
   */
  @JsonName(name = "usedStartAt")
  val usedStartAt: OffsetDateTime? = null,
) {
  /**
   * 権利(使用報告)協会
   *
   * Values: JASRAC, NEX_TONE
   */
  enum class AssociationType(val value: String) {
    @JsonName(name = "JASRAC")
    JASRAC("JASRAC"),

    /**
     * The JSON string "NexTone" differs from the constant name, so only this annotation links the
     * two.
     */
    @JsonName(name = "NexTone")
    NEX_TONE("NexTone"),
  }
}
