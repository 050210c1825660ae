/*
 * Opens LantaDexActivity from the given Context, carrying the optional EntryDetail as an intent
 * extra.
 */
package app.lantadex

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.lantadex.EntryDetail
import mu.cluster.app.ui.lantadex.LantaDexActivity

object LantaDexLauncher {
    fun start(context: Context, args: EntryDetail?) {
        val intent = Intent(context, LantaDexActivity::class.java)
        // The started activity has to read the extra back with this exact key.
        intent.putExtra("EXTRA_DATA_ARGS", args)
        context.startActivity(intent)
    }
}
