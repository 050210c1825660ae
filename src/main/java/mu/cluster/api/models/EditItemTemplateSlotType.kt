/*
 * Moshi-mapped slot entry made of index, slotSetIndex and itemTemplateId.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class EditItemTemplateSlotType(
    @p_2(name = "index")
    val index: Long,
    @p_2(name = "slotSetIndex")
    val slotSetIndex: Long,
    @p_2(name = "itemTemplateId")
    val itemTemplateId: String? = null,
)
