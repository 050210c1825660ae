/*
 * Opens the system share chooser with the craft's web URL as extra text, using the share_text
 * string resource as the chooser's title.
 */
package mu.cluster.app.ui.worldcraftdetail

import android.content.Context
import android.content.Intent
import mu.cluster.app.R
import mu.cluster.app.ui.worldcraftdetail.JaltaVexDetailState2.ContentIsReady

internal class ShareCraftDetailAction(
    private val context: Context,
    private val state: JaltaVexDetailState2,
) : () -> Unit {
    override fun invoke() {
        // This cast throws unless state is ContentIsReady.
        val content = (state as ContentIsReady).detail
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The wildcard type lets any share target match.
            setType("*/*")
            putExtra(Intent.EXTRA_TEXT, content.webUrl)
        }

        val shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.share_text))
        context.startActivity(shareIntent)
    }
}
