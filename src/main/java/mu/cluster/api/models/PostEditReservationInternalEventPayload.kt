package mu.cluster.api.models

import json.JsonName
import java.time.OffsetDateTime

/**
 * リクエストペイロード
 *
 * @property closeDatetime 予約の終了日時。必須
 * @property openDatetime 予約の開始日時。必須
 */
data class PostEditReservationInternalEventPayload(
    @JsonName("closeDatetime")
    val closeDatetime: OffsetDateTime,

    @JsonName("openDatetime")
    val openDatetime: OffsetDateTime
)
