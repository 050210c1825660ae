package mu.cluster.api.models

import ff.p_2

/**
 * Takes a list, so several slots can be edited in one request.
 */
data class EditItemTemplateSlotPayload(
    @p_2(name = "itemTemplateSlots")
    val itemTemplateSlots: List<EditItemTemplateSlotType>,
)
