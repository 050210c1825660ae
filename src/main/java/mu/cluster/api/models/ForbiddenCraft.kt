/*
 * Error body with the same detail, title, type and optional status shape as
 * ForbiddenAccessoryTemplateUploadPolicies, but with two possible type values.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ForbiddenCraft(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: Type,
    @JsonName(name = "status")
    val status: Long? = null
) {

    /**
     * Constants match JSON by their annotation strings, not by their names, so PERMITTED stands
     * for craft_operation_not_permitted.
     */
    enum class Type(val value: String) {
        @JsonName(name = "craft_operation_not_permitted")
        PERMITTED("craft_operation_not_permitted"),

        @JsonName(name = "craft_operation_not_permitted_limit_exceeded")
        PERMITTED_LIMIT_EXCEEDED("craft_operation_not_permitted_limit_exceeded")
    }
}
