/*
 * Opens the message thread activity for one thread, passing the thread id as an intent extra.
 */
package app.ui.messagethread

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.messagethread.MessageThreadActivity

object MessageThreadNavigator {
    fun launch(context: Context, threadId: String) {
        val intent = Intent(context, MessageThreadActivity::class.java).apply {
            // The id is stored only under the key "tid", so a reader must use that same key.
            putExtra("tid", threadId)
        }
        context.startActivity(intent)
    }
}
