/*
 * Moshi maps JSON detail, title and type strings here; status is nullable, defaulting to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ForbiddenHideJournal(
    @JsonName(name = "detail")
    val detail: String,
    
    @JsonName(name = "title")
    val title: String,
    
    @JsonName(name = "type")
    val type: String,
    
    @JsonName(name = "status")
    val status: Long? = null,
)
