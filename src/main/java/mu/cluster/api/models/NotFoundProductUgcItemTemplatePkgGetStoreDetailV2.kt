/*
 * Not-found body with required detail and title, a type limited to the two Type wire names, and a
 * nullable status defaulting to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class NotFoundProductUgcItemTemplatePkgGetStoreDetailV2(
    @p_2(name = "detail")
    val detail: String,
    @p_2(name = "title")
    val title: String,
    @p_2(name = "type")
    val type: Type,
    @p_2(name = "status")
    val status: Long? = null,
) {
    /**
     * Any other type string fails decoding, and value mirrors each annotated name.
     */
    enum class Type(val value: String) {
        @p_2(name = "product_ugc_not_exists")
        NOT_EXISTS("product_ugc_not_exists"),
        @p_2(name = "product_ugc_hidden_from_store")
        HIDDEN_FROM_STORE("product_ugc_hidden_from_store"),
    }
}
