/*
 * Models one room comment as Moshi decodes it, with the creation time held as an OffsetDateTime
 * and the comment's origin described by two enums.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json as JsonName
import java.time.OffsetDateTime

data class RoomComment (

    @JsonName(name = "body")
    val body: String,

    @JsonName(name = "commentType")
    val commentType: CommentType = CommentType.APP,

    @JsonName(name = "createdAt")
    val createdAt: OffsetDateTime,

    @JsonName(name = "id")
    val id: String,

    @JsonName(name = "roomInMsec")
    val roomInMsec: Int,

    @JsonName(name = "type")
    val type: Type
) {

    enum class CommentType(val value: String) {
        @JsonName(name = "App") APP("App"),
        @JsonName(name = "Web") WEB("Web"),
        @JsonName(name = "Youtube") YOUTUBE("Youtube")
    }

    /**
     * Type uses lowercase wire names, unlike CommentType, so "youtube" and "Youtube" decode into
     * different enums.
     */
    enum class Type(val value: String) {
        @JsonName(name = "cluster") CLUSTER("cluster"),
        @JsonName(name = "youtube") YOUTUBE("youtube")
    }
}
