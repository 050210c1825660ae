/*
 * Moshi-mapped request body with the fields needed to create a user, each serialized under a JSON
 * name identical to its property.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class CreateUserInternalUserPayload(
  @JsonName(name = "email")
  public val email: String,
  @JsonName(name = "isCertified")
  public val isCertified: Boolean,
  @JsonName(name = "isForceTutorialComplete")
  public val isForceTutorialComplete: Boolean = true,
  @JsonName(name = "password")
  public val password: String,
  @JsonName(name = "username")
  public val username: String,
)
