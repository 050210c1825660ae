/*
 * Moshi-mapped slot placed by index and slotSetIndex, and itemTemplate defaults to null and may be
 * absent.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class ItemTemplateSlotType(
    @JsonName(name = "index")
    val index: Long,

    @JsonName(name = "slotSetIndex")
    val slotSetIndex: Long,

    @JsonName(name = "itemTemplate")
    val itemTemplate: StoreItemTemplateType? = null
)
