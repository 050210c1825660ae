/*
 * Room converter that turns WorldRoomSetLiveEntry into JSON text and back through the Moshi
 * instance held on that class. Here from parses a String into an entry and to writes an entry as
 * JSON. Null input gives null, and any exception during either conversion is caught and also
 * yields null.
 */
package mu.cluster.app.data.db.converter

import androidx.room.TypeConverter
import mu.cluster.app.data.db.entity.WorldRoomSetLiveEntry

class WorldRoomSetLiveEntryConverter {
    @TypeConverter
    fun from(json: String?): WorldRoomSetLiveEntry? {
        return try {
            json?.let {
                WorldRoomSetLiveEntry.moshi
                    .adapter(WorldRoomSetLiveEntry::class.java)
                    .fromJson(it)
            }
        } catch (e: Exception) {
            e.localizedMessage
            null
        }
    }

    @TypeConverter
    fun to(worldLiveEntry: WorldRoomSetLiveEntry?): String? {
        return try {
            worldLiveEntry?.let {
                WorldRoomSetLiveEntry.moshi
                    .adapter(WorldRoomSetLiveEntry::class.java)
                    .toJson(it)
            }
        } catch (e: Exception) {
            e.localizedMessage
            null
        }
    }

    companion object {
        private const val TAG = "WorldRoomSetLiveEntryConverter"
    }
}
