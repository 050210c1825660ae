/*
 * Moshi reads a JSON object into this class, where type decodes only to Type's one constant.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ForbiddenLoginDeviceRequestToken(
    @JsonName(name = "detail")
    val detail: String,
    
    @JsonName(name = "title")
    val title: String,
    
    @JsonName(name = "type")
    val type: Type,
    
    @JsonName(name = "status")
    val status: Long? = null,
) {
    enum class Type(val value: String) {
        /**
         * Other type strings fail to decode.
         */
        @JsonName(name = "access_denied")
        ACCESS_DENIED("access_denied"),
    }
}
