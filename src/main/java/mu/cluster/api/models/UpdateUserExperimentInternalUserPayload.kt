package mu.cluster.api.models

import ff.JsonName

/**
 * Each flag defaults to null, so a payload can carry only the options being changed.
 */
data class UpdateUserExperimentInternalUserPayload(
	@JsonName("enableInHouseMeetingOption") val enableInHouseMeetingOption: Boolean? = null,
	@JsonName("enablePaidTicketingCreation") val enablePaidTicketingCreation: Boolean? = null,
	@JsonName("enableSeminarOption") val enableSeminarOption: Boolean? = null
)
