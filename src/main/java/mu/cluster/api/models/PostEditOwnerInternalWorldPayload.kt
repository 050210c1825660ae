package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * リクエストペイロード
 *
 * @property userId オーナーのユーザー ID。必須
 */
data class PostEditOwnerInternalWorldPayload(
    @JsonName(name = "userId")
    val userId: String
)
