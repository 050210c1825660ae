package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 *
 *
 * @param price price of the item
 *
 * @param roomId room id
 * */

data class GoodsBuyPayload (
    /* price of the item */
    @JsonName(name = "price")
    val price: kotlin.Long,
    /* room id */
    @JsonName(name = "roomId")
    val roomId: kotlin.String
)
