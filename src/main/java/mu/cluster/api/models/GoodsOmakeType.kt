/*
 * Moshi model for the omake field of GoodsResponse; its avatar may be null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class GoodsOmakeType (
    @JsonName(name = "avatar")
    val avatar: Avatar? = null
)
