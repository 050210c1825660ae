/*
 * Groups media metadata lists: world room sets split into crafts, events and worlds, plus users in
 * both User and JournalMediaMetadataUserType forms.
 */
package mu.cluster.api.models

import com.squareup.moshi.Json

data class JournalMediaMetadataType(
    @Json(name = "crafts")
    val crafts: List<JournalMediaMetadataWorldRoomSetType>,
    @Json(name = "events")
    val events: List<JournalMediaMetadataWorldRoomSetType>,
    @Json(name = "users")
    val users: List<User>,
    @Json(name = "usersV2")
    val usersV2: List<JournalMediaMetadataUserType>,
    @Json(name = "worlds")
    val worlds: List<JournalMediaMetadataWorldRoomSetType>,
)
