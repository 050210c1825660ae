/*
 * Opens EventDetailActivity for one entry and carries the entry as an extra under the key
 * EXTRA_DATA_ARGS. The activity must read it back with that same key.
 */
package eventdetail.ui

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.eventdetail.EntryDetail
import mu.cluster.app.ui.eventdetail.EventDetailActivity

object EventDetailLauncher {
    @JvmStatic
    fun launch(context: Context, entry: EntryDetail) {
        val intent = Intent(context, EventDetailActivity::class.java).apply {
            putExtra("EXTRA_DATA_ARGS", entry)
        }
        context.startActivity(intent)
    }
}
