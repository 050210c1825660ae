/*
 * Account address read from an API response, where city, line1, name, postalCode and state are
 * required and line2 is nullable, defaulting to an empty string.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class AccountAddressResponse(
    @JsonName(name = "city")
    val city: kotlin.String,
    @JsonName(name = "line1")
    val line1: kotlin.String,
    @JsonName(name = "name")
    val name: kotlin.String,
    @JsonName(name = "postalCode")
    val postalCode: kotlin.String,
    @JsonName(name = "state")
    val state: kotlin.String,
    @JsonName(name = "line2")
    val line2: kotlin.String? = ""
)
