package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * リクエストペイロード
 *
 * @property avatarId ワールド等に入場する際に使用するアバター ID
 */
data class PostEntryAvatarRoomAvatarPayload(
    @JsonName(name = "avatarId")
    val avatarId: String
)
