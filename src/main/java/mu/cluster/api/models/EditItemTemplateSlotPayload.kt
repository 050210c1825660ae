/*
 * Moshi-mapped body that carries a list of EditItemTemplateSlotType entries.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class EditItemTemplateSlotPayload(
    @p_2(name = "itemTemplateSlots")
    val itemTemplateSlots: List<EditItemTemplateSlotType>,
)
