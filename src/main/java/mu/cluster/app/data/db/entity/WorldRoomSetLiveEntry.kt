/*
 * Holds the users currently in a world room set, plus a marker for further entries, and is built
 * from the API model. getListItemData turns it into list rows: one USER row per user, then at most
 * one trailing MORE row. hasDisplayData reports whether that list would be non-empty.
 */
package mu.cluster.app.data.db.entity

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as ReflectionAdapterFactory

@JsonClass(generateAdapter = true)
data class WorldRoomSetLiveEntry(val users: List<UserEntity>, val isMoreSymbol: Boolean, val moreCount: Int) {
    /**
     * True when the flag is set or the count is positive; for example, isMoreSymbol false with
     * moreCount 0 means no MORE row.
     */
    private fun hasMoreData(): Boolean = isMoreSymbol || moreCount > 0

    fun getListItemData(): List<LiveEntryListItemData> {
        val liveEntries = users.map { user ->
            LiveEntryListItemData(LiveEntryListItemType.USER, user, null, null)
        }.toMutableList()
        // 続きがある場合は末尾に「もっと見る」項目を追加する
        if (hasMoreData()) liveEntries.add(LiveEntryListItemData(LiveEntryListItemType.MORE, null, isMoreSymbol, moreCount))
        return liveEntries
    }

    /**
     * An empty user list still counts as displayable if a MORE row would be shown.
     */
    fun hasDisplayData() = users.isNotEmpty() || hasMoreData()

    companion object {
        val moshi: Moshi = Moshi.Builder()
            .add(ReflectionAdapterFactory())
            .build()

        fun fromApiResponseLiveEntry(liveEntry: mu.cluster.api.models.WorldRoomSetLiveEntry) = WorldRoomSetLiveEntry(
            users = liveEntry.users.map { UserEntity.fromResponse(it) },
            isMoreSymbol = liveEntry.isMoreSymbol,
            moreCount = liveEntry.moreCount
        )
    }
}
