/*
 * Gives a product's price, visibility, name, id and thumbnail for ticket exchange. No field has a
 * default, so Moshi needs every key present.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class OwnProductUgcAccessoryTemplateForTicketExchangeType(
    /** CC価格 */
    @p_2(name = "ccPrice")
    val ccPrice: Long,

    /** 公開フラグ */
    @p_2(name = "isPublic")
    val isPublic: Boolean,

    /** 商品名 */
    @p_2(name = "name")
    val name: String,

    @p_2(name = "productUgcId")
    val productUgcId: String,

    /** 商品のサムネイル画像URL */
    @p_2(name = "thumbnailUrl")
    val thumbnailUrl: String,
)
