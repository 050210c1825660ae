/*
 * Response model parsed from JSON, with one required string field, lastFour.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PaymentMethodResponse (
	@Json(name = "lastFour") val lastFour: String
)
