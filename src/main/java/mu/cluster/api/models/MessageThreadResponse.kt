package mu.cluster.api.models

import com.squareup.moshi.Json

/**
 * One message thread as the server lists it; latestMessage and subTitle may be absent.
 */
data class MessageThreadResponse(
    @Json(name = "iconUrl")
    val iconUrl: String,

    @Json(name = "isCertified")
    val isCertified: Boolean,

    @Json(name = "isMute")
    val isMute: Boolean,

    @Json(name = "isThreadEnabled")
    val isThreadEnabled: Boolean,

    @Json(name = "isUnread")
    val isUnread: Boolean,

    @Json(name = "threadId")
    val threadId: String,

    @Json(name = "threadType")
    val threadType: ThreadType,

    @Json(name = "title")
    val title: String,

    @Json(name = "users")
    val users: List<User>,

    @Json(name = "latestMessage")
    val latestMessage: Message? = null,

    @Json(name = "subTitle")
    val subTitle: String? = null,
) {
    /**
     * A direct message between users, or a service thread.
     */
    enum class ThreadType(val value: String) {
        @Json(name = "DM")
        DM("DM"),

        @Json(name = "SVC")
        SVC("SVC");
    }
}
