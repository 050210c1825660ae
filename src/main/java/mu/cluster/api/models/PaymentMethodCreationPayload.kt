/*
 * JSON body that creates a payment method from an optional card token.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class PaymentMethodCreationPayload (
	@Json(name = "cardToken") val cardToken: String? = null
)
