/*
 * Carries a JSON body of three required strings (detail, title and type) and an optional numeric
 * status, all mapped by Moshi.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class UnregisteredVirtualObject(
    @JsonName(name = "detail")
    public val detail: String,
    @JsonName(name = "title")
    public val title: String,
    @JsonName(name = "type")
    public val type: String,
    @JsonName(name = "status")
    public val status: Long? = null,
)
