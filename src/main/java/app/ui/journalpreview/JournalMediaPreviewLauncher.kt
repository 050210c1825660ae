/*
 * Opens the journal media preview screen, passing its route arguments as an intent extra.
 */
package app.ui.journalpreview

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.journalmediapreview.JournalMediaPreviewActivity
import mu.cluster.app.ui.journalmediapreview.JournalMediaPreviewRoutes

object JournalMediaPreviewLauncher {
    fun start(context: Context, args: JournalMediaPreviewRoutes) {
        val intent =
            Intent(context, JournalMediaPreviewActivity::class.java).apply {
                // Any reader must use this exact key to get the args back.
                putExtra("EXTRA_DATA_ARGS", args)
            }
        context.startActivity(intent)
    }
}
