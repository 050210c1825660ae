/*
 * Describes a file to upload for an avatar maker avatar, given by closet, content, name and size;
 * avatarId and avatarName default to null.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as p_2

data class UploadAvatarMakerAvatarPoliciesPayload(
    @p_2(name = "closetId") val closetId: String,
    @p_2(name = "contentId") val contentId: String,
    @p_2(name = "contentType") val contentType: ContentType,
    @p_2(name = "fileName") val fileName: String,
    @p_2(name = "fileSize") val fileSize: Long,
    @p_2(name = "avatarId") val avatarId: String? = null,
    @p_2(name = "avatarName") val avatarName: String? = null,
) {
    /**
     * Zip is the only content type here, so every payload declares one, and Moshi writes the MIME
     * string rather than the constant name.
     */
    enum class ContentType(val value: String) {
        @p_2(name = "application/zip")
        APPLICATION_SLASH_ZIP("application/zip"),
    }
}
