package app.ui.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [EntryDialog]に渡すパラメーター
 */
@Parcelize
data class EntryDialogParam(
    val venueSize: Long,
    val avatars: List<AvatarInfo>,
    val wrsId: String,
    val roomId: String,
    val adjustEventToken: String,
) : Parcelable
