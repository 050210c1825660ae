/*
 * Request body with one nullable Boolean sent under JSON key "dummy"; it defaults to false when
 * not given.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostExchangeExchangeableAvatarPayload(
    @JsonName(name = "dummy") val dummy: Boolean? = false
)
