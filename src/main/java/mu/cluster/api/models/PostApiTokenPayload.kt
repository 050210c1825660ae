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

    // The avatar screen's REALITY token request names these; left null they are not sent.
    @JsonName(name = "twoFactorAuthCode")
    val twoFactorAuthCode: String? = null,

    @JsonName(name = "targetEnvironment")
    val targetEnvironment: String? = null,

    @JsonName(name = "expiresMins")
    val expiresMins: Int? = null,

    @JsonName(name = "userId")
    val userId: String? = null,
)
