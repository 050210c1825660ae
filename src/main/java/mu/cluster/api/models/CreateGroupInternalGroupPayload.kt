/*
 * Moshi-mapped body with a description, a name and an owner username, all required non-null
 * strings.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class CreateGroupInternalGroupPayload(
    @p_2(name = "description")
    val description: String,
    @p_2(name = "name")
    val name: String,
    @p_2(name = "ownerUsername")
    val ownerUsername: String
)
