/*
 * Describes where a journal list comes from: a world or event keyed by wrsId, or a user keyed by
 * userId, each with a title and made parcelable through @Parcelize.
 */
package app.journal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class JournalSource : Parcelable {
    abstract val title: String

    @Parcelize
    data class World(val wrsId: String, override val title: String) : JournalSource()

    @Parcelize
    data class Event(val wrsId: String, override val title: String) : JournalSource()

    @Parcelize
    data class User(val userId: String, override val title: String) : JournalSource()
}
