/*
 * Moshi-mapped user record that carries an id along with the display name, email, password and
 * username, all as non-null strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class InternalCreateEmailUserV2InFileSuccessUser(
    @p_2(name = "displayName") val displayName: String,
    @p_2(name = "email") val email: String,
    @p_2(name = "id") val id: String,
    @p_2(name = "password") val password: String,
    @p_2(name = "username") val username: String,
)
