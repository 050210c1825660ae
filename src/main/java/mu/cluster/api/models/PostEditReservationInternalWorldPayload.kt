package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

/**
 * リクエストペイロード
 *
 * @property closeDatetime 予約の終了日時。必須
 * @property openDatetime 予約の開始日時。必須
 */
data class PostEditReservationInternalWorldPayload(
    @JsonName(name = "closeDatetime")
    val closeDatetime: OffsetDateTime,

    @JsonName(name = "openDatetime")
    val openDatetime: OffsetDateTime
)
