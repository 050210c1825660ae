/*
 * Maps a JSON object with keys detail, title, type and status onto a data class whose type only
 * accepts the single constant below.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class BadRequestAccessoryTemplateUpload(
    @JsonName(name = "detail") val detail: String,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "type") val type: Type,
    @JsonName(name = "status") val status: Long? = null
) {
    /**
     * Each constant keeps its JSON name in value, so code can get the wire string back without
     * going through Moshi.
     */
    enum class Type(val value: String) {
        @JsonName(name = "upload_already_completed")
        UPLOAD_ALREADY_COMPLETED("upload_already_completed");
    }
}
