/*
 * Moshi-mapped record that pairs a user's display name, email, password and username with an error
 * string; every field is a non-null String with no default.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class InternalCreateEmailUserV2InFileErrorUser(
    @p_2(name = "displayName") val displayName: String,
    @p_2(name = "email") val email: String,
    @p_2(name = "error") val error: String,
    @p_2(name = "password") val password: String,
    @p_2(name = "username") val username: String,
)
