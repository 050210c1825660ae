/*
 * Moshi-mapped response that carries one user's ID and three boolean experiment flags for the
 * meeting, paid-ticketing and seminar options.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class InternalUserExperimentResponse(
    @JsonName(name = "enableInHouseMeetingOption")
    val enableInHouseMeetingOption: Boolean,

    @JsonName(name = "enablePaidTicketingCreation")
    val enablePaidTicketingCreation: Boolean,

    @JsonName(name = "enableSeminarOption")
    val enableSeminarOption: Boolean,

    @JsonName(name = "userID")
    val userID: String
)
