/*
 * Moshi-mapped request body with three optional feature flags, each defaulting to null so that any
 * subset can be given.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class UpdateUserExperimentInternalUserPayload(
	@JsonName(name = "enableInHouseMeetingOption") val enableInHouseMeetingOption: Boolean? = null,
	@JsonName(name = "enablePaidTicketingCreation") val enablePaidTicketingCreation: Boolean? = null,
	@JsonName(name = "enableSeminarOption") val enableSeminarOption: Boolean? = null
)
