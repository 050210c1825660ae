/*
 * Wraps an Apple receipt string as the single field of a JSON body.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class AppleReceiptPayload(
    @Json(name = "receipt") val receipt: String,
)
