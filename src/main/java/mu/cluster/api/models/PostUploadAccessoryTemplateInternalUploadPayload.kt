/*
 * Carries the template URL, slot icon URL and user id as required strings; accessoryTemplateName
 * defaults to null, so callers may leave it out.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class PostUploadAccessoryTemplateInternalUploadPayload(
  @JsonName(name = "accessoryTemplateURL")
  val accessoryTemplateURL: String,
  @JsonName(name = "slotIconURL")
  val slotIconURL: String,
  @JsonName(name = "userId")
  val userId: String,
  @JsonName(name = "accessoryTemplateName")
  val accessoryTemplateName: String? = null,
) {
}
