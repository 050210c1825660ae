/*
 * Moshi reads a JSON object into this class, restricting type to the one constant of Type.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ForbiddenEditBusinessCard(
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
         * Any other type string makes Moshi reject the body.
         */
        @JsonName(name = "business_card_operation_not_permitted")
        BUSINESS_CARD_OPERATION_NOT_PERMITTED("business_card_operation_not_permitted"),
    }
}
