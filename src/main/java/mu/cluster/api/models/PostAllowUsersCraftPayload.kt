/*
 * Moshi-mapped request body holding an optional userIds list, null by default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostAllowUsersCraftPayload(
    @JsonName(name = "userIds")
    val userIds: List<String>? = null,
)
