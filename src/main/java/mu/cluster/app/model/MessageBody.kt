/*
 * Models the content of a chat message as a closed set of variants and builds them from stored
 * message rows. fromMessageEntity chooses a variant from the entity's msgType string and copies
 * fields from the matching sub-object. It also formats the open timestamp into separate date and
 * time strings. An unknown type or a missing sub-object yields None. getMessageText turns a
 * variant back into display text, reading invitation wording from string resources through a
 * Context.
 */
package mu.cluster.app.model

import android.content.Context
import android.text.format.DateFormat
import java.util.Calendar
import mu.cluster.app.R
import mu.cluster.app.data.db.entity.MessageEntity
import mu.cluster.app.data.db.entity.RoomServerType

/**
 * Each subclass is one message kind, and None marks a row that could not be mapped to any of them.
 */
sealed class MessageBody {
    data class Text(
        val text: String
    ) : MessageBody()

    data class Invitation(
        val roomServerType: RoomServerType
    ) : MessageBody()

    /**
     * openDateText and openTimeText hold preformatted strings, not the raw epoch value, because
     * fromMessageEntity formats them before construction.
     */
    data class WrsDetailUrl(
        val photoUrl: String,
        val title: String,
        val userPhotoUrl: String,
        val username: String,
        val isCertifiedUser: Boolean,
        val deeplink: String,
        val webUrl: String,
        val openDateText: String,
        val openTimeText: String,
        val worldRoomSetType: String
    ) : MessageBody() {

        /**
         * This is an exact, case-sensitive match, so any other value, including "event", counts as
         * not an event.
         */
        fun isEvent(): Boolean {
            return worldRoomSetType == "Event"
        }
    }

    /**
     * Same fields as WrsDetailUrl plus joinDeeplink.
     */
    data class WrsEntryUrl(
        val photoUrl: String,
        val title: String,
        val userPhotoUrl: String,
        val username: String,
        val isCertifiedUser: Boolean,
        val deeplink: String,
        val joinDeeplink: String,
        val webUrl: String,
        val openDateText: String,
        val openTimeText: String,
        val worldRoomSetType: String
    ) : MessageBody() {

        fun isEvent(): Boolean {
            return worldRoomSetType == "Event"
        }
    }

    data class RoomEntryUrl(
        val photoUrl: String,
        val title: String,
        val userPhotoUrl: String,
        val username: String,
        val isCertifiedUser: Boolean,
        val deeplink: String,
        val joinDeeplink: String,
        val webUrl: String,
        val openDateText: String,
        val openTimeText: String,
        val worldRoomSetType: String
    ) : MessageBody() {

        fun isEvent(): Boolean {
            return worldRoomSetType == "Event"
        }
    }

    /**
     * Same fields as RoomEntryUrl plus the two expiry values, which stay null when the entity has
     * none. It has no isEvent, and getMessageText returns an empty string for it.
     */
    data class HomeCraftEntryUrl(
        val photoUrl: String,
        val title: String,
        val userPhotoUrl: String,
        val username: String,
        val isCertifiedUser: Boolean,
        val deeplink: String,
        val joinDeeplink: String,
        val webUrl: String,
        val openDateText: String,
        val openTimeText: String,
        val worldRoomSetType: String,
        val expireAt: Long?,
        val expireDurationInMinute: Long?
    ) : MessageBody()

    data object None : MessageBody()

    /**
     * Utility method for Invitation
     */
    private fun getInvitationMessage(type: RoomServerType, context: Context): String {
        /**
         * The when covers the enum without an else, so a new RoomServerType value stops
         * compilation here until it is mapped.
         */
        val resourceId = when (type) {
            RoomServerType.PUBLIC -> R.string.inviting_you_public_server_message
            RoomServerType.PARTY -> R.string.inviting_you_party_space_message
            RoomServerType.PRIVATE -> R.string.inviting_you_private_space_message
        }
        return context.getString(resourceId)
    }

    /**
     * Get String text representation
     * @param context Context to access string resource
     */
    fun getMessageText(context: Context): String {
        // HomeCraftEntryUrl and None fall to else and give an empty string. The three URL variants
        // give their webUrl, not their title.
        return when (this) {
            is Text -> text
            is WrsDetailUrl -> webUrl
            is WrsEntryUrl -> webUrl
            is RoomEntryUrl -> webUrl
            is Invitation -> getInvitationMessage(roomServerType, context)
            else -> ""
        }
    }

    companion object {
        /**
         * Format epoch second to date string
         * @param epochSecond Epoch second to format
         * @param pattern Pattern to format with
         */
        private fun formatEpochSecond(epochSecond: Long, pattern: String): String {
            // Seconds are multiplied by 1000 to get milliseconds, so 90 becomes 90000 ms. The
            // Calendar uses the default time zone.
            val calendar = Calendar.getInstance().apply { this.timeInMillis = epochSecond * 1000 }
            return DateFormat.format(pattern, calendar).toString()
        }

        /**
         * Format to open date text
         * @param epochSecond Epoch second to format
         */
        private fun formatOpenDateText(epochSecond: Long?): String {
            // E prints the short weekday name in the current locale. A null epoch yields the fixed
            // placeholder string instead of a formatted date.
            return epochSecond?.let { formatEpochSecond(it, "yyyy.MM.dd(E)") } ?: "0000.00.00()"
        }

        /**
         * Format to open time text
         * @param epochSecond Epoch second to format
         */
        private fun formatOpenTimeText(epochSecond: Long?): String {
            // HH is a 24-hour clock, so 3 pm prints as 15:00. A null epoch yields "00:00".
            return epochSecond?.let { formatEpochSecond(it, "HH:mm") } ?: "00:00"
        }

        /**
         * Type names are matched as exact, case-sensitive strings, and any other value maps to
         * None.
         */
        fun fromMessageEntity(message: MessageEntity): MessageBody {
            return when (message.msgType) {
                "TEXT" -> {
                    // A TEXT row without a text sub-object becomes an empty Text rather than None.
                    Text(message.text?.text ?: "")
                }
                "INVITATION" -> {
                    // A missing invitation sub-object yields None.
                    message.invitation?.let { Invitation(it.roomServerType) } ?: None
                }
                "WRS_DETAIL_URL" -> {
                    message.wrsDetailUrl?.let {
                        // A null user photoUrl becomes an empty string. Date and time text both
                        // come from the same openDatetime.
                        WrsDetailUrl(it.thumbnailUrl, it.title, it.user.photoUrl.orEmpty(), it.user.username, it.user.isCertified, it.deeplink, it.webUrl, formatOpenDateText(it.openDatetime), formatOpenTimeText(it.openDatetime), it.worldRoomSetType)
                    } ?: None
                }
                "WRS_ENTRY_URL" -> {
                    message.wrsEntryUrl?.let {
                        WrsEntryUrl(it.thumbnailUrl, it.title, it.user.photoUrl.orEmpty(), it.user.username, it.user.isCertified, it.deeplink, it.joinDeeplink, it.webUrl, formatOpenDateText(it.openDatetime), formatOpenTimeText(it.openDatetime), it.worldRoomSetType)
                    } ?: None
                }
                "ROOM_ENTRY_URL" -> {
                    message.roomEntryUrl?.let {
                        // A null isHomeCraft yields None even when the sub-object exists. The null
                        // check also lets the next branch read the flag as a plain Boolean.
                        if (it.isHomeCraft == null) {
                            None
                        } else if (it.isHomeCraft) {
                            // When the flag is true, the same fields are used plus the expiry
                            // values, which the non-HomeCraft variant leaves out.
                            HomeCraftEntryUrl(it.thumbnailUrl, it.title, it.user.photoUrl.orEmpty(), it.user.username, it.user.isCertified, it.deeplink, it.joinDeeplink, it.webUrl, formatOpenDateText(it.openDatetime), formatOpenTimeText(it.openDatetime), it.worldRoomSetType, it.expireAt, it.expireDurationInMinute)
                        } else {
                            RoomEntryUrl(it.thumbnailUrl, it.title, it.user.photoUrl.orEmpty(), it.user.username, it.user.isCertified, it.deeplink, it.joinDeeplink, it.webUrl, formatOpenDateText(it.openDatetime), formatOpenTimeText(it.openDatetime), it.worldRoomSetType)
                        }
                    } ?: None
                }
                else -> None
            }
        }
    }
}
