package memberlist

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.worldcraftmemberlist.JaltaVexMemberListActivity

/** Opens the member list of a craft (JaltaVexMemberListActivity), which reads the craft id from "arg_wrs_id". */
object JaltaVexMemberListNavigator {
    fun start(context: Context, wrsId: String) {
        // The activity reads the craft id under "arg_wrs_id", so the key must stay the same on
        // both sides.
        context.startActivity(Intent(context, JaltaVexMemberListActivity::class.java).putExtra("arg_wrs_id", wrsId))
    }
}
