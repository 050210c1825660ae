package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 *
 *
 * @param description description
 *
 * @param id id
 *
 * @param name name
 *
 * @param omake omake
 *
 * @param price price
 *
 * @param soldOut sold out
 *
 * @param thumbnailUrl thumbnail url
 *
 * @param thumbnails thumbnails
 * */

data class GoodsResponse (
    /* description */
    @JsonName(name = "description")
    val description: kotlin.String,
    /* id */
    @JsonName(name = "id")
    val id: kotlin.String,
    /* name */
    @JsonName(name = "name")
    val name: kotlin.String,
    /* omake */
    @JsonName(name = "omake")
    val omake: GoodsOmakeType,
    /* price */
    @JsonName(name = "price")
    val price: kotlin.Long,
    /* sold out */
    @JsonName(name = "soldOut")
    val soldOut: kotlin.Boolean,
    /* thumbnail url */
    @JsonName(name = "thumbnailUrl")
    val thumbnailUrl: kotlin.String,
    /* thumbnails */
    @JsonName(name = "thumbnails")
    val thumbnails: kotlin.collections.List<kotlin.String>
)
