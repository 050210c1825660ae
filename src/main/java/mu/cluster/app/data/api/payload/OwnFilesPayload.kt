/*
 * Request parameters for listing the caller's own files; Camera fixes the file type to camera.
 */
package mu.cluster.app.data.api.payload

sealed interface OwnFilesPayload {
  val fileType: String
  val maxResult: Int?
  val paginationToken: String?
  
  data class Camera(
    override val maxResult: Int?,
    override val paginationToken: String?
  ) : OwnFilesPayload {
    override val fileType: String
      get() = "camera"
  }
}
