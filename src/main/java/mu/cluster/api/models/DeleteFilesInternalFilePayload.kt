/*
 * Moshi-mapped request body whose one required field, fileIds, is a single string rather than a
 * list.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

public data class DeleteFilesInternalFilePayload(
  @JsonName(name = "fileIds")
  public val fileIds: String,
)
