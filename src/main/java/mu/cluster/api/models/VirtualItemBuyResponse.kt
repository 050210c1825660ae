/*
 * Maps the vItem key to a VItemType and vObjId to a String.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class VirtualItemBuyResponse(
    @p_2(name = "vItem")
    val vItem: VItemType,
    @p_2(name = "vObjId")
    val vObjId: String
)
