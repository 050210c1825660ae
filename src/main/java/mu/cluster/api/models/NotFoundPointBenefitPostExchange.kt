/*
 * Moshi decodes a not-found error body here, with type restricted to one enum constant and status
 * defaulting to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class NotFoundPointBenefitPostExchange(
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: Type,
    @p_2(name = "status") val status: Long? = null
) {
    
    /**
     * With a single constant, any JSON type string other than the annotated one makes Moshi's
     * decoding fail; value holds that same string.
     */
    enum class Type(
        val value: String,
    ) {
        
        @p_2(name = "point_benefit_not_exists")
        POINT_BENEFIT_NOT_EXISTS("point_benefit_not_exists");
        
    }
    
}
