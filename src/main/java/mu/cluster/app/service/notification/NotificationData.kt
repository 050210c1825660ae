/*
 * Turns a push payload, taken either from an intent Bundle or from a data map, into an immutable
 * NotificationData that both paths of the messaging service read. Both factory methods read the
 * same keys and replace each missing value with an empty string. The tags text is kept raw and is
 * also parsed into a map with prefixed keys.
 */
package mu.cluster.app.service.notification

import android.net.Uri
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics

data class NotificationData(
    val remotePushScheduleId: String,
    val displayType: DisplayType,
    val deeplink: Uri,
    val tags: String,
    val tagsOld: Map<String, String>,
    val category: String
) {
    /**
     * How the push was displayed, as the raw code sent in the payload's "displayType" key; it is
     * passed on unchanged to analytics and the Panama tracker.
     */
    data class DisplayType(val value: String) {
        companion object {
            /** A missing key gives an empty code, like the other fields of the factories. */
            fun fromValue(value: String?): DisplayType = DisplayType(value ?: "")
        }
    }

    object NotificationDataFactory {
        /**
         * A null bundle yields a record of empty strings, an empty deeplink Uri and an empty tag
         * map.
         */
        fun fromBundle(bundle: Bundle?): NotificationData {
            return NotificationData(
                bundle?.getString("remotePushScheduleId") ?: "",
                DisplayType.fromValue(bundle?.getString("displayType")),
                Uri.parse(bundle?.getString("deeplink") ?: ""),
                bundle?.getString("tags") ?: "",
                parseTags(bundle?.getString("tags")),
                bundle?.getString("category") ?: ""
            )
        }

        fun fromMap(map: Map<String, String>): NotificationData {
            return NotificationData(
                map["remotePushScheduleId"] ?: "",
                DisplayType.fromValue(map["displayType"]),
                Uri.parse(map["deeplink"] ?: ""),
                map["tags"] ?: "",
                parseTags(map["tags"]),
                map["category"] ?: ""
            )
        }

        /**
         * Splits on commas, then splits each piece on '='. A piece with exactly one '=' becomes an
         * entry whose key has "notiftag_" prepended; any other piece is recorded to Crashlytics
         * and skipped. Example: "a=1,b" gives {notiftag_a=1} and one recorded exception, and a
         * repeated key keeps its last value.
         */
        private fun parseTags(tags: String?): MutableMap<String, String> {
            val tagMap = mutableMapOf<String, String>()
            if (tags.isNullOrBlank().not()) {
                tags?.split(",")?.forEach {
                    val t = it.split("=")
                    if (t.size == 2) {
                        tagMap["notiftag_${t[0]}"] = t[1]
                    } else {
                        FirebaseCrashlytics.getInstance().recordException(Throwable("bad pattern tags = [$tags]"))
                    }
                }
            }
            return tagMap
        }
    }
}
