package app.ui.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * アバター情報
 *
 * @param avatarId アバターID
 * @param avatarName アバター名
 * @param thumbnailUrl アバターのサムネイル
 * @param isCurrentAvatar 利用中アバターか
 * @param invalid 無効判定か
 * @param selected item選択状態にあるか
 */
@Parcelize
data class AvatarInfo(
    val avatarId: String,
    val avatarName: String,
    val thumbnailUrl: String,
    val isCurrentAvatar: Boolean,
    val invalid: Boolean,
    var selected: Boolean
) : Parcelable
