/*
 * Moshi model of a JSON body with detail, title, a closed set of type values and an optional
 * status.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class NotFoundProductUgcItemTemplatePkgGetUsableDetail(
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: Type,
    @p_2(name = "status") val status: Long? = null
) {
    /**
     * Moshi picks constants by their Json name; value holds the same string.
     */
    enum class Type(val value: String) {
        @p_2(name = "product_ugc_not_exists")
        NOT_EXISTS("product_ugc_not_exists"),
        @p_2(name = "product_ugc_hidden_from_store")
        HIDDEN_FROM_STORE("product_ugc_hidden_from_store"),
        @p_2(name = "product_ugc_not_usable")
        NOT_USABLE("product_ugc_not_usable");
    }
}
