/*
 * Bad-request error body whose type is limited to a closed set of codes, so a type string outside
 * the enum cannot map to any constant.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestUploadAvatarMakerAvatarPolicies(
    @JsonName(name = "detail")
    val detail: String,
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "type")
    val type: Type,
    @JsonName(name = "status")
    val status: Long? = null
) {

    enum class Type(
        val value: String
    ) {
        @JsonName(name = "large_avatar_file_detected")
        LARGE_AVATAR_FILE_DETECTED(value = "large_avatar_file_detected"),

        @JsonName(name = "invalid_avatar_file_detected")
        INVALID_AVATAR_FILE_DETECTED(value = "invalid_avatar_file_detected"),

        @JsonName(name = "failed_to_create_avatar_maker")
        FAILED_TO_CREATE_AVATAR_MAKER(value = "failed_to_create_avatar_maker"),
    }

}
