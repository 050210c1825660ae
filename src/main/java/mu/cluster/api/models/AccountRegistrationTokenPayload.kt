/*
 * Wraps one non-null registrationToken string under the JSON key of the same name.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class AccountRegistrationTokenPayload(

    @p_2(name = "registrationToken")
    val registrationToken: String,
)
