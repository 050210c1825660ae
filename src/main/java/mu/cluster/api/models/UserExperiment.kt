/*
 * Moshi model of three per-user Boolean feature flags, each bound to a JSON key of the same name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class UserExperiment(
      @Json(name = "enableInHouseMeetingOption") val enableInHouseMeetingOption: Boolean,
      @Json(name = "enablePaidTicketingCreation") val enablePaidTicketingCreation: Boolean,
      @Json(name = "enableSeminarOption") val enableSeminarOption: Boolean
)
