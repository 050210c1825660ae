/*
 * Moshi-mapped error body whose type decodes into the nested enum rather than free text; status
 * may be missing and is then null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class BadRequestEditBusinessCard(
    @p_2(
        name = "detail"
    ) val detail: String,
    @p_2(
        name = "title"
    ) val title: String,
    @p_2(
        name = "type"
    ) val type: Type,
    @p_2(
        name = "status"
    ) val status: Long? = null
) {
    enum class Type(val value: String) {
        @p_2(name = "invalid_business_card_input") INVALID_BUSINESS_CARD_INPUT(value = "invalid_business_card_input"),
    }
}
