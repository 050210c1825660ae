package localpush

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.common.LocalPushEvent
import mu.cluster.app.ui.localpush.LocalPushHandleActivity

/** Routes the tap of a local push notification. */
class PushRouter {
    /**
     * Tap action of a local push: opens LocalPushHandleActivity with [uri] as its data and [args]
     * under "args", the key the activity reads; it logs the tap and then hands [uri] to the deep links.
     */
    fun buildPendingIntent(context: Context, uri: Uri, args: LocalPushEvent): PendingIntent {
        val intent = Intent(context, LocalPushHandleActivity::class.java).apply {
            data = uri
            putExtra("args", args)
        }
        // Every push shares request code 0, so pending intents differ only by uri; a later push
        // with the same uri replaces the args (FLAG_UPDATE_CURRENT). FLAG_IMMUTABLE keeps the
        // intent from being changed by whoever fires it.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}
