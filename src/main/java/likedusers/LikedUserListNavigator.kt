package likedusers

import android.content.Context
import android.content.Intent
import app.likedusers.LikedUserListArgs
import mu.cluster.app.ui.likeduserlist.LikedUserListActivity

/** Opens [LikedUserListActivity] for [args], under the "EXTRA_DATA_ARGS" key its view model reads. */
object LikedUserListNavigator {
    fun start(context: Context, args: LikedUserListArgs) {
        val intent = Intent(context, LikedUserListActivity::class.java)
        // This key must match the one the view model reads; renaming it on only one side loses the
        // args.
        intent.putExtra("EXTRA_DATA_ARGS", args)
        context.startActivity(intent)
    }
}
