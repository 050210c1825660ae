package app.userfriend.screen

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.userfriend.UserFriendActivity

/** Opens [UserFriendActivity] for [userId], under the "EXTRA_DATA_USER_ID" key its view model reads. */
object UserFriendConstants {
    fun start(context: Context, userId: String) {
        val intent = Intent(context, UserFriendActivity::class.java)
        intent.putExtra("EXTRA_DATA_USER_ID", userId)
        context.startActivity(intent)
    }
}
