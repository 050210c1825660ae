/*
 * Carries one required boolean under the JSON key isTicketExchangeable.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class ProductUgcAccessoryTemplateTicketExchangeablePayload(
    @p_2(name = "isTicketExchangeable") val isTicketExchangeable: Boolean,
)
