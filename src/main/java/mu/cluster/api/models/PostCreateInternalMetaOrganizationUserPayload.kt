/*
 * Request body of four required, non-null fields, each mapped to its JSON key through Moshi's Json
 * annotation, here imported as p_2.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class PostCreateInternalMetaOrganizationUserPayload(
  @p_2(name = "accountEmail")
  public val accountEmail: String,
  @p_2(name = "isTestUser")
  public val isTestUser: Boolean,
  @p_2(name = "metaUsername")
  public val metaUsername: String,
  @p_2(name = "orgScopedId")
  public val orgScopedId: String
)
