/*
 * Starts the detail activity from the given context, passing the possibly null target as an extra
 * under a fixed string key.
 */
package ui.jaltavex

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.worldcraftdetail.DetailTarget
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailActivity

object JaltaVexDetailNavigator {
    fun openJaltaVexDetail(
        context: Context,
        target: DetailTarget?,
    ) {
        val intent = Intent(context, JaltaVexDetailActivity::class.java)
        intent.putExtra("EXTRA_DATA_ARGS", target)
        context.startActivity(intent)
    }
}
