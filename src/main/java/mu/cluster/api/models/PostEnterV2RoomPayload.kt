package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * リクエストペイロード
 *
 * @property metricsPayload メトリクス用のリクエストパラメータ
 */
data class PostEnterV2RoomPayload(
    @JsonName(name = "metricsPayload")
    val metricsPayload: String
)
