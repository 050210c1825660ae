package mu.cluster.api.models

import com.squareup.moshi.Json

/** アップロード完了通知 */
data class PostUploadDoneInternalUploadPayload(
    @Json(name = "convertedFiles") val convertedFiles: List<UploadConvertedFile>,
    @Json(name = "uploadObjectKey") val uploadObjectKey: String,
)
