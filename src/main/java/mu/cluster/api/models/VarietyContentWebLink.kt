/*
 * Maps a web link entry from JSON keys; if subTitle is missing, it becomes null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class VarietyContentWebLink(

    @p_2(name = "thumbnailUrl")
    val thumbnailUrl: String,

    @p_2(name = "title")
    val title: String,

    @p_2(name = "webUrl")
    val webUrl: String,

    @p_2(name = "subTitle")
    val subTitle: String? = null

)
