/*
 * Request body for editing an account address, where Moshi maps each property to the JSON key of
 * the same name and both xxxLine1 and xxxLine2 default to an empty string when omitted.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class AccountAddressEditPayload(
    @JsonName(name = "city")
    val city: kotlin.String,
    @JsonName(name = "postalCode")
    val postalCode: kotlin.String,
    @JsonName(name = "state")
    val state: kotlin.String,
    @JsonName(name = "xxxLine1")
    val xxxLine1: kotlin.String = "",
    @JsonName(name = "xxxName")
    val xxxName: kotlin.String,
    @JsonName(name = "xxxLine2")
    val xxxLine2: kotlin.String? = ""
)
