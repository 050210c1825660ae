/*
 * Moshi maps a JSON object onto required detail, title and type strings plus an optional status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ForbiddenDeleteSpaceTag(
    @JsonName(name = "detail")
    val detail: String,
    
    @JsonName(name = "title")
    val title: String,
    
    @JsonName(name = "type")
    val type: String,
    
    @JsonName(name = "status")
    val status: Long? = null,
)
