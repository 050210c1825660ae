package mu.cluster.api.models

import ff.JsonName

/**
 * Body that sets only whether the package is public.
 */
data class ProductUgcAccessoryTemplatePkgPublishConfigPayload(
  @JsonName("isPublic")
  val isPublic: Boolean
)
