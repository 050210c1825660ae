/*
 * Request body whose only field, dummy, is nullable and defaults to false.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostCheckBannedAccountPayload(
    @JsonName(name = "dummy")
    val dummy: Boolean? = false
)
