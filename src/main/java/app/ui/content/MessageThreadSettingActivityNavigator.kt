package app.ui.content

import android.content.Context
import android.content.Intent
import mu.cluster.app.ui.messagethreadsetting.MessageThreadSettingActivity

/**
 * Each call starts a new MessageThreadSettingActivity for threadId; there is no result.
 */
object MessageThreadSettingActivityNavigator {
    fun start(context: Context, threadId: String) {
        val intent = Intent(context, MessageThreadSettingActivity::class.java)
        // MessageThreadSettingActivity reads the thread id under this same "tid" key in onResume.
        intent.putExtra("tid", threadId)
        context.startActivity(intent)
    }
}
