/*
 * Carries the required list of ItemTemplateSlotType entries under the itemTemplateSlots key.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class OwnItemTemplateSlotSetResponse(
    @JsonName(name = "itemTemplateSlots")
    public val itemTemplateSlots: kotlin.collections.List<mu.cluster.api.models.ItemTemplateSlotType>,
)
