package app.userfriend.screen

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.userfriend.UserFriendActivity

/**
 * Opens the friend list of one user; the view model reads the id back from EXTRA_DATA_USER_ID.
 */
class UserFriendConstants {
    fun start(context: Context, userId: String) {
        val intent = Intent(context, UserFriendActivity::class.java)
        // This is the key the view model reads the user id from; both sides must use the same
        // string.
        intent.putExtra(EXTRA_DATA_USER_ID, userId)
        context.startActivity(intent)
    }

    companion object {
        const val EXTRA_DATA_USER_ID = "EXTRA_DATA_USER_ID"
    }
}
