/*
 * JSON body pairing a required entryId with a required location string, each keyed through p_2.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PostVObjMoveVItemPayload(
    @p_2(name = "entryId")
    val entryId: String,
    @p_2(name = "location")
    val location: String,
)
