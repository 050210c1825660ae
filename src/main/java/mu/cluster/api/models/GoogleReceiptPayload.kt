package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

/**
 *
 *
 * @param receipt google receipt
 * */

data class GoogleReceiptPayload (
    /* google receipt */
    @JsonName(name = "receipt")
    val receipt: kotlin.String
)
