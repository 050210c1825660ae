/*
 * Dialog button handler that opens this app's store page, then finishes the startup activity and
 * reports false through the force-update callback.
 */
package app.ui.common

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import mu.cluster.app.ui.startup.StartupActivity
import app.startup.ForceUpdateResultLambda

class StoreRedirectClickListener(
    context: StartupActivity,
    callback: ForceUpdateResultLambda): DialogInterface.OnClickListener
{
    private val context: Activity = context
    private val callback: (Boolean) -> Unit = callback

    override fun onClick(di: DialogInterface, it: Int) {
        // The market: link needs a store app to handle it; if starting it throws, the same page is
        // opened through the web URL instead.
        runCatching {
            val uri: Uri = Uri.parse("market://details?id=mu.cluster.app")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }.onFailure {
            val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=mu.cluster.app")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        // Finishing and the callback run whichever link was opened.
        context.finish()
        callback(false)
    }
}
