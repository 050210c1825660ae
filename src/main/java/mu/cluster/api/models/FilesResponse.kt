/*
 * Wraps a list of FileResponse entries under the JSON key files.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class FilesResponse(
    @JsonName(name = "files")
    val files: List<FileResponse>
)
