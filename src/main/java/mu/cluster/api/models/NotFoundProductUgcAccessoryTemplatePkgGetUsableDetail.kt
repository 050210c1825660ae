/*
 * Holds a not-found error body whose type is read as an enum limited to three codes, with status
 * left null when absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class NotFoundProductUgcAccessoryTemplatePkgGetUsableDetail(
    @p_2(name = "detail") val detail: String,
    @p_2(name = "title") val title: String,
    @p_2(name = "type") val type: Type,
    @p_2(name = "status") val status: Long? = null
    ) {

    enum class Type(val value: String) {
        @p_2(name = "product_ugc_not_exists")
        NOT_EXISTS("product_ugc_not_exists"),
        @p_2(name = "product_ugc_hidden_from_store")
        HIDDEN_FROM_STORE("product_ugc_hidden_from_store"),
        /**
         * This code exists only here, beyond the two codes shared with the store detail error
         * types.
         */
        @p_2(name = "product_ugc_not_usable")
        NOT_USABLE("product_ugc_not_usable");
    }
}
