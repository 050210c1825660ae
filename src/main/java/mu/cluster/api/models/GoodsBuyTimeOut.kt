package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 *
 *
 * @param detail detail
 *
 * @param title title
 *
 * @param type type
 *
 * @param status status
 * */

data class GoodsBuyTimeOut (
    /* detail */
    @JsonName(name = "detail")
    val detail: kotlin.String,
    /* title */
    @JsonName(name = "title")
    val title: kotlin.String,
    /* type */
    @JsonName(name = "type")
    val type: kotlin.String,
    /* status */
    @JsonName(name = "status")
    val status: kotlin.Long? = null
)
