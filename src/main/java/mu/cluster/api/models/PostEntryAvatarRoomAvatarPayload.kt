package mu.cluster.api.models

import json.JsonName

/**
 * リクエストペイロード
 *
 * @property avatarId ワールド等に入場する際に使用するアバター ID
 */
data class PostEntryAvatarRoomAvatarPayload(
    @JsonName("avatarId")
    val avatarId: String
)
