/*
 * Request body for posting a room comment, serialized by Moshi; only body is required, and
 * commentType defaults to APP.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName

data class RoomCommentCreationPayload(
    @JsonName(name = "body")
    val body: String,
    @JsonName(name = "commentType")
    val commentType: CommentType = CommentType.APP,
    @JsonName(name = "entryId")
    val entryId: String? = null,
    @JsonName(name = "roomInMsec")
    val roomInMsec: Int? = null
) {
    @Suppress("unused")
    enum class CommentType(val value: String) {
        /**
         * Moshi writes the annotated name for each constant, not the value property.
         */
        @JsonName(name = "App")
        APP("App"),

        @JsonName(name = "Web")
        WEB("Web"),

        @JsonName(name = "Youtube")
        YOUTUBE("Youtube");

    }

}
