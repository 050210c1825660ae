/*
 * Spatial settings of a room: a beta flag and a spatial version number, both required.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class RoomSpatialSettings(
    @p_2(name = "betaEnabled")
    val betaEnabled: Boolean,

    @p_2(name = "spatialVersion")
    val spatialVersion: Long
)
