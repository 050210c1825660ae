/*
 * Maps JSON detail, title, type and optional status, turning the type string into one of two enum
 * constants.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestPointBenefitPostExchange(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: Type,
    @p_2(name = "status")
    val status: Long? = null,
) {
    
    enum class Type(val value: String) {
        /**
         * One wire name uses a space and the other underscores, so each must match the JSON
         * exactly.
         */
        @p_2(name = "insufficient point")
        INSUFFICIENT_POINT("insufficient point"),
        
        @p_2(name = "invalid_consuming_point")
        INVALID_CONSUMING_POINT("invalid_consuming_point");
    }
}
