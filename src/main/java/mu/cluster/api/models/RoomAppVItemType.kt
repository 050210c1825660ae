/*
 * Carries a room's vItem app entry as Moshi decodes it: capacities, an enabled flag, name, sortNo
 * and the vItems list, all required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomAppVItemType (

    @JsonName(name = "capacities")
    val capacities: List<VObjectCapacityType>,

    @JsonName(name = "enabled")
    val enabled: Boolean,

    @JsonName(name = "name")
    val name: String,

    @JsonName(name = "sortNo")
    val sortNo: Long,

    @JsonName(name = "vItems")
    val vItems: List<VItemType>

)
