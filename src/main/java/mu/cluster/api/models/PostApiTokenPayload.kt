package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 * Token request where scope defaults to "UnitySDK" unless explicitly overridden.
 */
data class PostApiTokenPayload(
    @JsonName(name = "name")
    val name: String? = null,

    @JsonName(name = "scope")
    val scope: String? = "UnitySDK",
)
