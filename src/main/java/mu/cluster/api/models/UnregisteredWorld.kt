/*
 * Matches UnregisteredVirtualObject field for field: three required strings, plus a status that is
 * null when the JSON omits it.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class UnregisteredWorld(
    @JsonName(name = "detail")
    public val detail: String,
    @JsonName(name = "title")
    public val title: String,
    @JsonName(name = "type")
    public val type: String,
    @JsonName(name = "status")
    public val status: Long? = null,
)
