package mu.cluster.api.models

import json.JsonName

/**
 * リクエストペイロード
 *
 * @property metricsPayload メトリクス用のリクエストパラメータ
 */
data class PostEnterV2RoomPayload(
    @JsonName("metricsPayload")
    val metricsPayload: String
)
