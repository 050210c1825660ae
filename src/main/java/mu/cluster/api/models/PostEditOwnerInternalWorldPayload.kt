package mu.cluster.api.models

import json.JsonName

/**
 * リクエストペイロード
 *
 * @property userId オーナーのユーザー ID。必須
 */
data class PostEditOwnerInternalWorldPayload(
    @JsonName("userId")
    val userId: String
)
