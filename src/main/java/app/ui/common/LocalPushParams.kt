package app.ui.common

import android.net.Uri

/**
 * プッシュ通知用のパラメータ
 */
data class LocalPushParams(
    val notificationId: Int,
    val title: String = "",
    val description: String = "",
    val imageUrl: Uri? = null,
    val deeplink: Uri? = null,
    val priority: Int = 0,
    val args: LocalPushEvent,
)
