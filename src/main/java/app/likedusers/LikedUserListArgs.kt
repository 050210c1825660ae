/*
 * Parcelable choice of what to list likes for; its one case is a journal.
 */
package app.likedusers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LikedUserListArgs : Parcelable {

    @Parcelize
    data class Journal(val journalId: String) : LikedUserListArgs()
}
