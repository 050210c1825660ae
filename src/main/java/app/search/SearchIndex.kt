package app.search

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.hotfriendsjoiningin.HotFriendsJoiningInActivity

/** Opens the list of spaces friends are in ([HotFriendsJoiningInActivity]); it takes no extras. */
class SearchIndex {
    /**
     * Each call starts a new screen; no extras are put on the intent.
     */
    fun open(context: Context) {
        context.startActivity(Intent(context, HotFriendsJoiningInActivity::class.java))
    }
}
